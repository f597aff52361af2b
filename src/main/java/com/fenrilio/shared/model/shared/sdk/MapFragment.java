/*
 * Shows a Google map in a fragment and draws several layers on it: venue polygons that match pages
 * in a bottom-sheet pager, occupancy markers, bus route lines with stop markers, and live bus
 * markers. Each time the camera settles, the fragment asks the host for data through
 * OnMapFragmentInteraction, using the camera center and a radius from the visible region. The host
 * sends results back through setVenues, setFeatures, setFeatureCollection, setZones and setBuses.
 * Two flags decide whether the occupancy and route layers are drawn; the two image buttons toggle
 * them after a confirmation dialog. The MapView receives the fragment's lifecycle calls, and a
 * main-thread handler polls bus positions every three seconds from map readiness until the
 * fragment pauses.
 */
package com.fenrilio.shared.model.shared.sdk;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fenrilio.shared.MapItem;
import com.fenrilio.shared.model.parkingMeter.Zone;
import com.fenrilio.shared.model.shared.Feature;
import com.fenrilio.shared.model.shared.Geometry;
import com.fenrilio.shared.model.shared.Result;
import com.fenrilio.shared.model.shared.routes.BusSanPedro;
import com.fenrilio.shared.model.shared.routes.Route;
import com.fenrilio.shared.model.shared.sdk.maps.GeoUtil;
import com.tiper.MaterialSpinner;

import app.format.Formats;

import androidx.activity.result.ActivityResultLauncher;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import adapters.ListSpinnerAdapter;

public class MapFragment extends Fragment implements OnMapReadyCallback {

    /**
     * Key of the nested Bundle that holds the MapView's own saved state; onSaveInstanceState
     * writes it and onCreateView reads it back.
     */
    private static final String MAP_VIEW_BUNDLE_KEY = MapFragment.class.getName();
    /**
     * Both location permissions are requested together, and location updates start if either one
     * is already granted.
     */
    private final String[] permissions = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
    };
    /**
     * Zoom used when centering on the device location. The idle listener overwrites it with the
     * camera zoom after its refetch check, so during that check it still holds the previous idle
     * zoom.
     */
    private float mZoomLevel = 15;
    // Map
    private MapView mMapView;
    /**
     * Assigned only as the last step of onMapReady and null until then, which is why the handlers
     * check it before use.
     */
    private GoogleMap mMap;
    // Location provider
    private LocationManager mLocationManager;
    // View Pager
    private ViewPager2 mViewPager;
    // Bottom sheet/Location
    private FrameLayout mBottomSheet;
    private FloatingActionButton mButtonMyLocation;
    private BottomSheetBehavior<FrameLayout> mBottomSheetBehavior;
    // Adapters
    private VenueGoogleAdapter mVenueAdapter;
    /**
     * Drawn venue polygons keyed by venue id, the same id the pager adapter uses, so a polygon can
     * be matched to its page and removed with it.
     */
    private final Map<String, Polygon> mPolygonCollection = new HashMap<>(0);
    // Intents, data exchange
    private OnMapFragmentInteraction mListener;
    private MaterialSpinner mCitySpinner;
    private int mPositionSpinner = -1;
    private ListSpinnerAdapter<Zone> mZonesAdapter;
    /**
     * Occupancy markers added by addMarkers and removed by clearMarkers.
     */
    private List<com.google.android.gms.maps.model.Marker> markerList = new ArrayList<>();
    /**
     * Bus-stop markers added by drawFeaturesOnMap and removed by clearStopMarkers.
     */
    private List<com.google.android.gms.maps.model.Marker> markerList2 = new ArrayList<>();
    private ImageView mImageView;
    private ImageView mImageView2;
    private List<Feature> mFeatures = new ArrayList<>();
    private List<BusSanPedro> mBuses = new ArrayList<>();

    /**
     * When true, addMarkers draws occupancy markers; toggled through showAforoDialog and
     * toggleMapState.
     */
    private boolean isMapActivated = false;
    /**
     * When true, route lines, stop markers and bus polling are drawn or shown; toggled through
     * showRoutesActivated and toggleMapStateRoutes.
     */
    private boolean isRoutesActivated = false;
    /**
     * Live bus markers keyed by unit, so each poll moves an existing marker instead of adding a
     * duplicate.
     */
    private Map<String, com.google.android.gms.maps.model.Marker> busMarkers = new HashMap<>();
    private List<Polyline> routeLines = new ArrayList<>();
    private List<Route> mRoutes = new ArrayList<>();
    /**
     * Stop name parsed from the last tapped stop marker, passed to the dialog later by
     * showInfoBus.
     */
    public String mStopName = "";

    // Google api
    private LatLng mGoogleMapLocation, mMyCurrentLocation = mGoogleMapLocation = new LatLng(19.477081200334062, -99.1486417263461);
    /**
     * Camera target recorded before a user gesture, a pager page change or a zone selection. The
     * idle listener refetches when this point leaves the visible bounds. It starts at (0, 0).
     */
    private LatLng mOldAdapterPosition = new LatLng(0, 0);
    /**
     * Search radius computed from the visible region at each camera idle; it stays zero until the
     * first idle.
     */
    private Double mRadius = 0D;

    /**
     * Single background thread that only parsePolygon uses to build polygon options; onDestroy
     * shuts it down.
     */
    private final ExecutorService mExecutorService = Executors.newSingleThreadExecutor();
    /**
     * Posts work back to the main thread, where the polygons are added to the map.
     */
    private final Handler mExecutorHandler = new Handler(Looper.getMainLooper());
    /**
     * Registered as a field initializer, as the Activity Result API requires before the fragment
     * is created. The result is only logged, so updates start on the next getLocationProvider call
     * from onStart or onResume.
     */
    private final ActivityResultLauncher<String[]> mPermissionResult = registerForActivityResult(
            new androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions(),
            result -> {
                for (Map.Entry<String, Boolean> entry : result.entrySet()) {
                    Log.e("MapFragment", "Key: " + entry.getKey() + " Value: " + entry.getValue());
                }
            }
    );

    public MapFragment() {
    }

    /**
     * The host passes itself here. With the no-argument constructor mListener stays null, and
     * every fetch, cache and navigation call is skipped.
     */
    public MapFragment(OnMapFragmentInteraction listener) {
        this.mListener = listener;
    }


    /**
     * Adds one occupancy marker for each Point feature with exactly two coordinates; features with
     * no geometry, another type or another coordinate count are skipped.
     */
    private void addMarkers(GoogleMap googleMap, List<Feature> features) {
        for (Feature feature : features) {
            Geometry geometry = feature.getGeometry();
            if (geometry == null) continue;
            String type = geometry.getType();
            if ("Point".equals(type)) {
                List<Double> coordinates = geometry.getCoordinates();
                if (coordinates == null || coordinates.size() != 2)
                    continue;
                // GeoJSON order is [longitude, latitude], so index 1 is the latitude.
                double lat = coordinates.get(1);
                double lng = coordinates.get(0);
                LatLng latLng = new LatLng(lat, lng);
                int percentage = feature.getProperties().getPercentage();
                // The icon is chosen from the integer percentage: 0–65 gives groupe_verde, 66–95
                // gives groupe_amarillo, and anything else, including negatives and values above
                // 95, gives groupe_rojo. For example, 70 picks groupe_amarillo and 96 picks
                // groupe_rojo.
                int color = (percentage >= 0 && percentage <= 65) ? R.drawable.groupe_verde
                        : (percentage >= 66 && percentage <= 95) ? R.drawable.groupe_amarillo
                        : R.drawable.groupe_rojo;
                // Markers are added only while the occupancy layer is on; with it off, the loop
                // runs but adds nothing.
                if (isMapActivated) {
                    com.google.android.gms.maps.model.Marker marker = googleMap.addMarker(new MarkerOptions()
                            .position(latLng).title(feature.getProperties().getVenueName()).snippet(
                            getString(R.string.aforo_actual_boxes, feature.getProperties().getPercentage() + "%", feature.getProperties().getMaximum())
                    ).icon(vectorToBitmap(color)));
                    // The "Parking:" prefix makes the marker click handler fall through to the
                    // default info-window behaviour for these markers.
                    marker.setTag("Parking:" + getString(R.string.aforo_last_update, Formats.formatDateWithOffset(feature.getProperties().getUpdatedAt(), 0)));
                    markerList.add(marker);
                }
            }

        }
    }


    private void clearMarkers() {
        for (com.google.android.gms.maps.model.Marker marker : markerList) {
            marker.remove(); // Elimina el marcador del mapa
        }
        markerList.clear(); // Limpia la lista de marcadores
    }

    private void clearStopMarkers() {
        for (com.google.android.gms.maps.model.Marker marker : markerList2) {
            marker.remove();
        }
        markerList2.clear();
    }

    /**
     * Asks the host for occupancy data around the center of the last camera idle, within mRadius.
     */
    private void getAforo() {
        if (mListener != null) {
            mListener.getNearbyAforo(mGoogleMapLocation.latitude, mGoogleMapLocation.longitude, mRadius);
        }
    }

    /**
     * Requests up to 10 buses around the camera center only while routes are on, and passes
     * setBuses as the result callback.
     */
    private void getBuses() {
        if (mListener != null && isRoutesActivated == true) {
            mListener.getBuses(-1, 10, -1, mGoogleMapLocation.latitude, mGoogleMapLocation.longitude,
                    this::setBuses);
        }
    }

    /**
     * Creates the LocationManager once, then either asks for permission or starts updates, which
     * arrive in mLocationCallback.
     */
    private void getLocationProvider() {
        if (mLocationManager == null) {
            mLocationManager = new LocationManager(requireActivity(), mLocationCallback);
        }
        // Permission is requested only when both fine and coarse are denied; if either is granted,
        // updates start directly.
        if (androidx.core.content.ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && androidx.core.content.ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            mPermissionResult.launch(permissions);
        } else {
            mLocationManager.startLocationUpdates();
        }
    }

    private void getPlaces() {
        if (mListener != null) {
            mListener.getNearbyPlaces(mGoogleMapLocation.latitude, mGoogleMapLocation.longitude, mRadius);
        }
    }

    /**
     * Selects the pager page of the first polygon (in map iteration order) that contains the
     * camera center, comparing with geodesic set to false; if none contains it, nothing changes.
     */
    private void polyContainsPoint() {
        for (String key : mPolygonCollection.keySet()) {
            List<LatLng> points = Objects.requireNonNull(mPolygonCollection.get(key)).getPoints();
            if (com.google.maps.android.PolyUtil.containsLocation(mGoogleMapLocation, points, false)) {
                setAdapterPosition(mVenueAdapter.getItemPositionById(key));
                break;
            }
        }
    }

    /**
     * Removes every drawn polygon together with its pager item and the host's cached entry, then
     * collapses the sheet if the adapter is left empty.
     */
    private void removePolygons() {
        for (String key : mPolygonCollection.keySet()) {
            mVenueAdapter.removeItem(key);
            Objects.requireNonNull(mPolygonCollection.get(key)).remove();
            if (mListener != null) mListener.removeFromMapCache(key);
        }
        mPolygonCollection.clear();
        mVenueAdapter.notifyDataSetChanged();
        // 4 is BottomSheetBehavior.STATE_COLLAPSED.
        if (mVenueAdapter.getItemCount() == 0) mBottomSheetBehavior.setState(4);
    }

    private void setAdapterPosition(int position) {
        mViewPager.setCurrentItem(position, true);
        // 3 is BottomSheetBehavior.STATE_EXPANDED, so selecting a page always opens the sheet.
        mBottomSheetBehavior.setState(3);
    }

    /**
     * Attaches a slide callback to the sheet and starts it collapsed. The returned behavior is
     * stored in mBottomSheetBehavior and used everywhere the sheet state changes.
     */
    private BottomSheetBehavior<FrameLayout> setupBottomSheet() {
        BottomSheetBehavior<FrameLayout> bottomSheetBehavior = BottomSheetBehavior.from(mBottomSheet);
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // The location button scales with 1 − slideOffset. At offset 0 (collapsed) the
                // scale is 1; at 1 (expanded) it shrinks to nothing; at 0.5 it is half size.
                mButtonMyLocation.animate()
                        .scaleX(1 - slideOffset)
                        .scaleY(1 - slideOffset)
                        .setDuration(0)
                        .start();
            }

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

            }
        });
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        return bottomSheetBehavior;
    }


    /**
     * Receives device fixes from LocationManager and recenters the camera at mZoomLevel.
     */
    private final LocationManager.LocationManagerCallback mLocationCallback
            = new LocationManager.LocationManagerCallback() { //Este mMyCurrentLocation es el currentLocation pero de la vista.

        @Override
        public void onLocationUpdate(Location location) {
            mMyCurrentLocation = new LatLng(location.getLatitude(), location.getLongitude());

            if (mMap != null) {
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mMyCurrentLocation, mZoomLevel));
                // After the first fix with a ready map, updates stop, so the camera centers only
                // once. While mMap is null the fixes only update mMyCurrentLocation, and
                // onMapReady later centers on it.
                mLocationManager.stopLocationUpdates();
            }
        }

    };

    /**
     * Draws the drawable resource at its intrinsic size into an ARGB_8888 bitmap for use as a
     * marker icon. A drawable with no positive intrinsic size makes Bitmap.createBitmap throw.
     */
    private com.google.android.gms.maps.model.BitmapDescriptor vectorToBitmap(int drawableId) {
        Drawable vectorDrawable = ResourcesCompat.getDrawable(getResources(), drawableId, null);

        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(),
                vectorDrawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        vectorDrawable.draw(canvas);

        return com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(bitmap);
    }


    /**
     * Runs on the main looper because it touches map markers through getBuses and setBuses.
     */
    private Handler busUpdateHandler = new Handler(Looper.getMainLooper());
    private Runnable busUpdateRunnable = new Runnable() {
        @Override
        public void run() {
            if (mMap != null && mMapView != null) {

                getBuses();
            }
            // Reposts itself every 3000 ms until onPause removes it. Callers remove it before
            // posting, so only one polling chain runs.
            busUpdateHandler.postDelayed(this, 3000);
        }
    };

    /**
     * Removes all live bus markers from the map and forgets them, so the next poll creates them
     * again.
     */
    public void clearBusMarkers() {
        for (com.google.android.gms.maps.model.Marker marker : busMarkers.values()) {
            marker.remove();
        }
        busMarkers.clear();
    }


    public void clearRouteLines() {
        for (Polyline routeLine : routeLines) {
            routeLine.remove();
        }
        routeLines.clear();
    }


    /**
     * Draws every route's stop markers and route lines while routes are on. With routes off, it
     * clears stop markers and the route lines it reaches, and draws nothing.
     */
    public void drawFeaturesOnMap(GoogleMap googleMap) {
        if (mRoutes == null) return; // Verifica si mRoutes es nulo

        if (isRoutesActivated == false) {
            clearStopMarkers();
        }

        for (Route route : mRoutes) { // Itera sobre cada ruta en mRoutes

            for (com.fenrilio.shared.model.shared.routes.Feature feature : route.getGeodata().getFeatures()) {
                com.fenrilio.shared.model.shared.routes.Geometry geometry = feature.getGeometry();
                String type = geometry.getType();
                List<Object> coordinates = geometry.getCoordinates();

                // Point coordinates are read as [longitude, latitude] and only when the first
                // element is a Double.
                if ("Point".equals(type) && coordinates instanceof List) {
                    if (!coordinates.isEmpty() && coordinates.get(0) instanceof Double) {
                        double lng = (double) coordinates.get(0);
                        double lat = (double) coordinates.get(1);
                        LatLng latLng = new LatLng(lat, lng);

                        // Stops get zIndex 1 and buses get zIndex 2, so bus markers draw above
                        // stops.
                        if (isRoutesActivated == true) { // Habilita los puntos solo si isRoutesActivated es true
                            com.google.android.gms.maps.model.Marker marker = googleMap.addMarker(new MarkerOptions()
                                    .position(latLng)
                                    .title(feature.getProperties().getName())
                                    .zIndex(1f)
                                    .icon(vectorToBitmap(R.drawable.group_566stop_white_bg_2)));

                            // The route's external id goes into the snippet and "stopId name" into
                            // the tag. The marker click handler parses both back into integers, so
                            // both must stay numeric.
                            marker.setSnippet(String.valueOf(route.getExternalId()));
                            marker.setTag(feature.getProperties().getStopId() + " " + feature.getProperties().getName());
                            markerList2.add(marker);
                        }
                    }
                } else if ("LineString".equals(type) && coordinates instanceof List) {

                    if (isRoutesActivated == false) {
                        clearRouteLines();
                    }

                    if (isRoutesActivated == true) { // Habilita las líneas solo si isRoutesActivated es true
                        PolylineOptions polylineOptions = new PolylineOptions();

                        // Each LineString element is read as a [longitude, latitude] pair;
                        // elements that are not lists, or whose first value is not a Double, are
                        // skipped.
                        for (Object coord : coordinates) {
                            if (coord instanceof List) {
                                List<?> coordPair = (List<?>) coord;
                                if (!coordPair.isEmpty() && coordPair.get(0) instanceof Double) {
                                    double lng = (double) coordPair.get(0);
                                    double lat = (double) coordPair.get(1);
                                    polylineOptions.add(new LatLng(lat, lng));
                                }
                            }
                        }

                        // A line with no valid pair is not added to the map or to routeLines.
                        if (!polylineOptions.getPoints().isEmpty()) { // Verifica si hay puntos en la polilínea
                            polylineOptions.width(10).color(Color.parseColor("#0E0069"));
                            Polyline addedPolyline = googleMap.addPolyline(polylineOptions);
                            routeLines.add(addedPolyline);
                        }
                    }
                }
            }
        }
    }




    /**
     * Splits at the first space into a leading integer and the remaining text. For example, "12
     * Main St" gives number 12 and text "Main St". "abc def" fails to parse and returns null, as
     * does any input with no space.
     */
    public static Result splitStringAndParse(String input) {
        int spaceIndex = input.indexOf(' ');
        if (spaceIndex != -1) {
            String numberPart = input.substring(0, spaceIndex);
            String textPart = input.substring(spaceIndex + 1);

            try {
                int number = Integer.parseInt(numberPart);
                return new Result(number, textPart);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                return null;
            }
        }
        return null; // Devolver null si no se encuentra un espacio
    }


    /**
     * Shows the active icon when occupancy markers are on; otherwise shows the inactive icon and
     * removes the markers.
     */
    private void updateIcon() {
        if (isMapActivated) {
            mImageView.setImageResource(R.drawable.groupe_azul);
        } else {
            mImageView.setImageResource(R.drawable.groupe_e_white);
            clearMarkers();
        }
    }


    /**
     * Only switches the bus icon; map layers are cleared by toggleMapStateRoutes.
     */
    private void updateIconRoutes() {
        if (isRoutesActivated) {
            mImageView2.setImageResource(R.drawable.autobus_icon_1);
        } else {
            mImageView2.setImageResource(R.drawable.bus_53);
        }
    }

    /**
     * Inflates the layout, wires the map, bottom sheet, pager, zone spinner and buttons, and
     * starts the asynchronous map load that ends in onMapReady.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.map_fragment, container, false);
        Bundle mapViewBundle = null;
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle(MAP_VIEW_BUNDLE_KEY);
        }

        for (int i = 0; i <= 1000; i++) {
            ViewCompat.generateViewId();
        }
        mMapView = view.findViewById(R.id.fragment_map_map_view);
        mViewPager = view.findViewById(R.id.fragment_map_view_pager);
        mButtonMyLocation = view.findViewById(R.id.fragment_map_my_location);
        mBottomSheet = view.findViewById(R.id.fragment_map_bottom_sheet_map);
        mCitySpinner = view.findViewById(R.id.fragment_map_city_spinner);
        mImageView = view.findViewById(R.id.e_traffic_light);
        mImageView2 = view.findViewById(R.id.second_image_view);

        // MapView needs its own lifecycle calls. onCreate receives the nested bundle written by
        // onSaveInstanceState, and getMapAsync later calls onMapReady on this fragment.
        mMapView.onCreate(mapViewBundle);
        mMapView.getMapAsync(this);

        // Set up bottom sheet and adapter
        mBottomSheetBehavior = setupBottomSheet();
        mVenueAdapter = new VenueGoogleAdapter(new ArrayList<>(0));

        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAforoDialog();
            }
        });

        mImageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRoutesActivated();
            }
        });


        // Set up viewpager
        mViewPager.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);

        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        compositePageTransformer.addTransformer(new MarginPageTransformer(0));
        // Side pages shrink with distance from the center: scale = 0.15 × (1 − |position|) + 0.85.
        // Position 0 gives 1.0, position ±0.5 gives 0.925, and position ±1 gives 0.85.
        compositePageTransformer.addTransformer((page, position) -> {
            float r = 0.15f * (1 - Math.abs(position)) + 0.85f;
            page.setScaleY(r);
            page.setScaleX(r);
        });

        mViewPager.setPageTransformer(compositePageTransformer);
        mViewPager.setAdapter(mVenueAdapter);
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageSelected(int position) {
                // Pans to the selected venue and first stores the prior camera target, which the
                // idle listener uses to decide whether to refetch.
                if (mVenueAdapter.getItemCount() > 0) {
                    Venue venue = mVenueAdapter.getItem(position);
                    mOldAdapterPosition = mMap.getCameraPosition().target;
                    mMap.animateCamera(CameraUpdateFactory.newLatLng(venue.getPosition()));
                }
            }

        });

        mCitySpinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {

            @Override
            public void onItemSelected(@NonNull MaterialSpinner view, View selectedView, int position, long id) {
                Zone item = (Zone) mZonesAdapter.getItem(position);
                mPositionSpinner = position;
                if (mMap != null) {
                    if (item != null && item.latitude() != null && item.longitude() != null) {
                        // Existing polygons and their pages are removed before panning to the
                        // chosen zone, so the refetch after the move starts from an empty pager.
                        removePolygons();
                        mOldAdapterPosition = mMap.getCameraPosition().target;
                        LatLng pos = new LatLng(item.latitude(), item.longitude());
                        mMap.animateCamera(CameraUpdateFactory.newLatLng(pos));
                    }
                }
            }

            @Override
            public void onNothingSelected(@NonNull MaterialSpinner view) {
            }

        });

        // Suscribir al evento de click en la lista
        mVenueAdapter.setAdapterListener(venue -> {
            // Tapping a pager card hands the venue to the host for payment.
            if (mListener != null) mListener.navigateToPay(venue);
        });
        mButtonMyLocation.setOnClickListener(button -> {
            // Centers on the last known device position, which before any fix is the initial
            // coordinate in mMyCurrentLocation.
            if (!Objects.isNull(mMyCurrentLocation) && !Objects.isNull(mMap)) {
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mMyCurrentLocation, mZoomLevel));
            }
        });
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The map's own teardown and the polygon thread's shutdown happen here, after which
        // parsePolygon can no longer run.
        mMapView.onDestroy();
        mExecutorService.shutdown();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Location updates stop when the view goes away; the LocationManager instance is kept and
        // reused.
        if (mLocationManager != null) {
            mLocationManager.stopLocationUpdates();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Hiding or showing a fragment does not change its lifecycle, so this method clears the
        // map state and calls onPause or onResume itself.
        if (hidden) {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            if (mVenueAdapter != null) {
                mVenueAdapter.clear();
                mVenueAdapter.notifyDataSetChanged();
            }
            if (mMap != null) {
                mMap.clear();
                // mMap.clear removes polygons and markers from the map, so the polygon map is
                // emptied to match.
                mPolygonCollection.clear();
            }
            if (mListener != null) mListener.clearMapCache();
            onPause();
        } else {
            if (mMyCurrentLocation != null && mListener != null) {
                // On reveal, venues are fetched again for the last camera center.
                getPlaces();
            }
            onResume();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mMapView != null) mMapView.onLowMemory();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Disable all handlers
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        googleMap.getUiSettings().setZoomControlsEnabled(false);
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        googleMap.getUiSettings().setCompassEnabled(false);
        googleMap.setIndoorEnabled(false);
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mMyCurrentLocation, mZoomLevel));
        googleMap.setOnCameraMoveStartedListener(reason -> {
            timber.log.Timber.d("reason: %s", reason);
            // 1: el movimiento lo inició un gesto del usuario
            if (reason == 1) {
                mOldAdapterPosition = googleMap.getCameraPosition().target;
            }
        });
        googleMap.setOnPolygonClickListener(polygon -> {
            // A polygon's tag is its venue id, so a tap selects the matching page and expands the
            // sheet.
            setAdapterPosition(mVenueAdapter.getItemPositionById(String.valueOf(polygon.getTag())));
            if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED)
                mBottomSheetBehavior.setState(3);
        });

        googleMap.setOnCameraIdleListener(() -> {
            // Runs each time the camera settles. It stores the new center and radius, refetches
            // and redraws layers when needed, then checks whether the center lies inside a venue
            // polygon.
            mGoogleMapLocation = new LatLng(googleMap.getCameraPosition().target.latitude, googleMap.getCameraPosition().target.longitude);
            mRadius = GeoUtil.computeRadius(mMap.getProjection().getVisibleRegion().latLngBounds);
            LatLngBounds bounds = mMap.getProjection().getVisibleRegion().latLngBounds;


            if (mMyCurrentLocation != null) {
                // Data is refetched and the layers redrawn when the remembered point is off-screen
                // or the zoom did not increase. Example: previous zoom 15, now 16 with the point
                // still visible, so nothing reloads. Zooming out to 14 reloads, and so does
                // panning the point out of view.
                if (!bounds.contains(mOldAdapterPosition) || googleMap.getCameraPosition().zoom <= mZoomLevel) {

                    getPlaces();
                    getAforo();
                    clearMarkers();
                    clearStopMarkers();
                    clearRouteLines();
                    addMarkers(googleMap, mFeatures);
                    drawFeaturesOnMap(googleMap);

                }
            }
            // Stored after the check above, so the next idle compares against this zoom.
            mZoomLevel = googleMap.getCameraPosition().zoom;


            googleMap.setInfoWindowAdapter(new CustomInfoWindowAdapter(getContext()));
            polyContainsPoint();
        });

        //Cuando se le da click a un marker
        googleMap.setOnMarkerClickListener(marker -> {

            // Tags decide the handling: "Bus" and "Parking:…" markers keep the default behaviour,
            // and any other tag is parsed as "stopId name".
            if (marker.getTag() != null) {
                String title = (String) marker.getTag();

                // Bus markers (tag "Bus") and occupancy markers (tag "Parking:...") fall through to
                // the default behaviour. Anything else is treated as a bus stop and parsed as "number text".
                if (!title.equals("Bus") && !title.startsWith("Parking:")) {
                    Result result = splitStringAndParse((String) marker.getTag());
                    if (result == null || mListener == null) return false;
                    mStopName = result.text;
                    // The snippet holds the route's external id and becomes the first argument;
                    // the parsed stop id goes in the third. Returning true stops the default info
                    // window.
                    mListener.getNearestBusByStop(Integer.parseInt(marker.getSnippet()), 1, Integer.parseInt(String.valueOf(result.number)),
                            googleMap.getCameraPosition().target.latitude, googleMap.getCameraPosition().target.longitude,
                            buses -> {
                            });
                    return true; // Indica que hemos manejado el evento de clic
                }
            }
            return false;
        });

        // Removing before posting keeps a single polling chain when the map becomes ready more
        // than once.
        busUpdateHandler.removeCallbacks(busUpdateRunnable);
        busUpdateHandler.post(busUpdateRunnable);
        // Initialize
        mMap = googleMap;
    }

    @Override
    public void onPause() {
        if (mLocationManager != null) {
            mLocationManager.stopLocationUpdates();
        }
        if (mMapView != null) mMapView.onPause();
        busUpdateHandler.removeCallbacks(busUpdateRunnable);
        clearBusMarkers();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        super.onResume();
        getLocationProvider();
        if (mMapView != null) {
            mMapView.onResume();
            mMapView.onResume();
            if (mMap != null) {
                busUpdateHandler.removeCallbacks(busUpdateRunnable);
                busUpdateHandler.post(busUpdateRunnable);
            }
            getAforo();
            getPlaces();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundle mapViewBundle = outState.getBundle(MAP_VIEW_BUNDLE_KEY);
        if (mapViewBundle == null) {
            mapViewBundle = new Bundle();
            outState.putBundle(MAP_VIEW_BUNDLE_KEY, mapViewBundle);
        }
        if (mMapView != null) {
            mMapView.onSaveInstanceState(mapViewBundle);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mMapView != null) {
            mMapView.onStart();
        }
        // Location is requested again on every start, so a permission granted earlier starts
        // updates here.
        getLocationProvider();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mLocationManager != null) {
            mLocationManager.stopLocationUpdates();
        }
        if (mMapView != null) {
            mMapView.onStop();
        }
    }


    /**
     * With routes off, existing bus markers are hidden but kept. With routes on, each bus either
     * moves the marker stored for its unit or gets a new marker tagged "Bus". For example, two
     * polls that both report unit "7" move one marker instead of adding two.
     */
    public void setBuses(List<BusSanPedro> buses) {
        if (isRoutesActivated == false) {

            for (com.google.android.gms.maps.model.Marker marker : busMarkers.values()) {
                marker.setVisible(false); // Oculta el marcador del mapa
            }

        } else {

            for (BusSanPedro bus : buses) {
                String vehiculo = bus.getUnit();
                LatLng position = new LatLng(bus.getLat(), bus.getLon());

                if (busMarkers.containsKey(vehiculo)) {
                    com.google.android.gms.maps.model.Marker marker = busMarkers.get(vehiculo);
                    marker.setPosition(position); // Actualiza la posición del marcador existente
                    marker.setVisible(true); // Muestra el marcador del mapa
                } else {
                    com.google.android.gms.maps.model.Marker marker = mMap.addMarker(new MarkerOptions()
                            .position(position)
                            .title("Unidad: " + vehiculo)
                            .zIndex(2f)
                            .snippet("Ruta: " + bus.getRouteName())
                            .icon(vectorToBitmap(R.drawable.group_4_2)));

                    marker.setVisible(true); // Muestra el marcador del mapa
                    marker.setTag("Bus");
                    busMarkers.put(vehiculo, marker);
                }
            }
        }
    }

    /**
     * Builds a non-cancelable dialog with the unit, route, distance in meters and ETA in minutes.
     * The stop row is shown only when stopName is not null.
     */
    public void setDialogInfoBus(int eta, String unit, int distance, String routeName, String stopName) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        View dialogView = getLayoutInflater().inflate(R.layout.route_info_dialog, null);
        builder.setView(dialogView);

        TextView unitTextView = dialogView.findViewById(R.id.unitTextView);
        TextView routeNameTextView = dialogView.findViewById(R.id.routeTextView);
        TextView distanceTextView = dialogView.findViewById(R.id.distanceTextView);
        TextView etaTextView = dialogView.findViewById(R.id.etaTextView);
        TextView nameStopTextView = dialogView.findViewById(R.id.nameStop);
        LinearLayout stopLayout = dialogView.findViewById(R.id.stopInfo);
        LinearLayout distanceLayout = dialogView.findViewById(R.id.linearDistance);
        LinearLayout etaLayout = dialogView.findViewById(R.id.linearEta);
        LinearLayout noLayout = dialogView.findViewById(R.id.noInfo);

        String distanceInMeters = distance + " " + getString(R.string.meters); // Agrega la unidad de metros
        String etaInMinutes = eta + " " + getString(R.string.minutes); // Agrega la unidad de minutos


        routeNameTextView.setText(routeName);
        unitTextView.setText(unit);
        distanceTextView.setText(distanceInMeters);
        etaTextView.setText(etaInMinutes);

        if (stopName != null) {
            nameStopTextView.setText(stopName);
            stopLayout.setVisibility(View.VISIBLE);
        } else {
            stopLayout.setVisibility(View.GONE);
        }
        // When both distance and ETA are zero, the distance and ETA rows are replaced by the "no
        // information" row.
        if (distance == 0 && eta == 0) {
            distanceLayout.setVisibility(View.GONE);
            etaLayout.setVisibility(View.GONE);
            noLayout.setVisibility(View.VISIBLE);
        }


        builder.setTitle(getString(R.string.nearest_bus));
        builder.setCancelable(false);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.create().show();
    }

    /**
     * Forces routes on and refreshes the icon. It draws nothing by itself, so the layers appear on
     * the next camera idle or poll.
     */
    public void setMapRoutesActivated() {
        if (isRoutesActivated) {
            updateIconRoutes();
        } else {
            isRoutesActivated = true;
            updateIconRoutes();
        }
    }

    /**
     * Keeps only venues whose type equals "zone", ignoring case, and logs the type of the others.
     * It appends them to the pager, expands the sheet and builds their polygons in the background.
     */
    public void setVenues(List<Venue> venues) {
        List<Venue> freshVenues = new ArrayList<>(0);
        for (Venue venue : venues) {
            MapItem item = venue;
            if (item.getType().equalsIgnoreCase("zone")) {
                freshVenues.add(venue);
            } else {
                timber.log.Timber.i(item.getType().toString());
            }

        }
        // The insert notification starts at the old item count, which assumes setVenues appends.
        // An empty input list sends no notification but still expands the sheet.
        int start = mVenueAdapter.getItemCount();
        mVenueAdapter.setVenues(freshVenues);
        if (venues.size() == 1) {
            mVenueAdapter.notifyItemRangeInserted(start, freshVenues.size());
        } else if (venues.size() > 1) {
            mVenueAdapter.notifyItemRangeInserted(start, freshVenues.size());
        }
        mBottomSheetBehavior.setState(3);
        // solo para poligono venues
        parsePolygon(freshVenues);
    }

    /**
     * Rebuilds the spinner adapter on each call; the spinner listener reads positions from this
     * adapter.
     */
    public void setZones(List<Zone> zones) {
        mZonesAdapter = new ListSpinnerAdapter<>(requireContext(), zones);
        if (mCitySpinner != null) mCitySpinner.setAdapter(mZonesAdapter);
    }

    /**
     * Flips the occupancy flag; switching it off removes the markers immediately, while switching
     * it on shows them only after the next camera idle calls addMarkers.
     */
    public void toggleMapState() {
        isMapActivated = !isMapActivated; // Cambia el estado de isMapActivated
        updateIcon();

        if (!isMapActivated) {
            // Limpiar los marcadores cuando se desactiva el mapa
            clearMarkers();
        }
    }


    /**
     * Switching routes off removes bus markers, route lines and stop markers at once; switching on
     * only changes the icon and waits for the next poll or camera idle.
     */
    public void toggleMapStateRoutes() {
        isRoutesActivated = !isRoutesActivated;
        updateIconRoutes();

        if (isRoutesActivated == false) {
            clearBusMarkers();
            clearRouteLines();
            clearStopMarkers();
            updateIconRoutes();

        }
    }


    /**
     * When routes are on, a tap turns them off without a dialog. When off, a confirmation dialog
     * appears and only OK turns them on.
     */
    public void showRoutesActivated() {
        if (isRoutesActivated) {
            // Las rutas ya están activadas, se desactivan
            toggleMapStateRoutes();
        } else {
            String message = getString(R.string.active_routes);
            getAforo();
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setView(getLayoutInflater().inflate(R.layout.custom_dialog_routes_map, null));
            builder.setTitle(message);

            builder.setPositiveButton(R.string.action_ok, (dialog, which) -> {
                toggleMapStateRoutes(); // Cambia el estado de isRoutesActivated al hacer clic en "OK"
            });

            builder.setNegativeButton(R.string.action_cancel, (dialog, which) -> {
                dialog.dismiss();
            });

            builder.create().show();
        }
    }


    /**
     * Same pattern as showRoutesActivated, for the occupancy layer: turning it off is immediate,
     * and turning it on needs OK in the dialog.
     */
    public void showAforoDialog() {
        if (isMapActivated) {
            // El mapa ya está activado, se desactiva
            toggleMapState();
        } else {
            String message = getString(R.string.aforo_activation);
            getAforo();
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setView(getLayoutInflater().inflate(R.layout.custom_dialog_parking_lot_map, null));
            builder.setTitle(message);

            builder.setPositiveButton(R.string.action_ok, (dialog, which) -> {
                toggleMapState(); // Cambia el estado de isMapActivated al hacer clic en "OK"
            });

            builder.setNegativeButton(R.string.action_cancel, (dialog, which) -> {
                dialog.dismiss();
            });

            builder.create().show();
        }
    }

    public void showInfoBus(BusSanPedro bus) {
        // Pairs the bus data with the stop name saved when a stop marker was last tapped; before
        // any tap that name is the empty string.
        setDialogInfoBus(bus.getEta(), bus.getUnit(), bus.getDistance(), bus.getRouteName(), mStopName);
    }


    // Interfaces para comunicar con la actividad padre
    public interface OnMapFragmentInteraction {

        /**
         * Venues near the given center within the given radius; results come back through
         * setVenues.
         */
        void getNearbyPlaces(double latitude, double longitude, double radius);


        void getNearbyAforo(double latitude, double longitude, double radius);

        /**
         * Called by getBuses with routeKey −1, limit 10 and page −1.
         */
        void getBuses(int routeKey, int limit, int page, double lat, double lng, OnBusesReceivedListener listener);

        /**
         * Called from the stop-marker click with the route id, limit 1 and the stop id in the page
         * slot.
         */
        void getNearestBusByStop(int routeKey, int limit, int page, double lat, double lng, OnBusesReceivedListener listener);

        void navigateToPay(Venue venue);

        /**
         * Called once for each polygon removed in removePolygons, with its venue id.
         */
        void removeFromMapCache(String venueId);

        void clearMapCache();
    }

    public interface MapFragmentReloadListener {
        void onReloadMapFragment();
    }

    public interface OnRoutesReceivedListener {
        void onRoutesReceived(List<Route> buses);
    }

    public interface OnBusesReceivedListener {
        void onBusesReceived(List<BusSanPedro> buses);
    }


    /**
     * Builds polygon options on the background thread, then adds the polygons on the main thread,
     * because map objects are created there. Each polygon is tagged with its venue id and stored
     * in mPolygonCollection.
     */
    private void parsePolygon(List<Venue> venues) {
        mExecutorService.execute(() -> {
            // Generate polygon options
            for (Venue venue : venues) {
                if (venue == null) continue;
                if (venue.getFeature().getGeometry().getGeometryType().equalsIgnoreCase("polygon")) {
                    PolygonOptions polygonOptions = venue.getFeature().getPolygonOptions();
                    // The first element of the geometry object list is added as the polygon's
                    // points.
                    polygonOptions.addAll((Iterable) ((List) venue.getFeature().getGeometry().getGeometryObject()).get(0));
                    venue.setPolygonOptions(polygonOptions);
                }
            }

            mExecutorHandler.post(() -> {
                // If the map is not ready yet, nothing is drawn, but the options stay set on the
                // venues.
                if (venues.size() > 0) {
                    if (mMap != null) {
                        for (Venue venue : venues) {
                            Polygon polygon = mMap.addPolygon(venue.getPolygonOptions());
                            polygon.setTag(venue.getId());
                            mPolygonCollection.put(venue.getId(), polygon);
                        }
                    }
                }
            });
        });
    }

    public void setFeatureCollection(List<Route> routes) {
        // Only stores the routes; drawFeaturesOnMap draws them on the next camera idle.
        this.mRoutes = routes;
    }

    public void setFeatures(List<Feature> features) {
        // Only stores the features; addMarkers draws them on the next camera idle.
        this.mFeatures = features;
    }

}
