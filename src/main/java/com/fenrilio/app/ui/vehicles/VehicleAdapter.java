/*
 * Shows a list of vehicles in a RecyclerView, one row per vehicle with its plate, model name and
 * brand name. VehiclesActivity supplies the list through setVehicles and registers itself through
 * setOnVehicleClickListener. Each row's holder fills its views in bind and forwards a tap, by
 * adapter position, to the listener with the matching Vehicle.
 */
package com.fenrilio.app.ui.vehicles;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrilio.app.R;
import com.fenrilio.shared.model.shared.Vehicle;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class VehicleAdapter extends RecyclerView.Adapter<VehicleAdapter.VehicleViewHolder> {

        /**
         * Stays null until the first non-empty setVehicles call; getItemCount reports 0 until
         * then, so onBindViewHolder is not reached while it is null.
         */
        private List<Vehicle> vehicles;
        /**
         * May be null; taps on rows are ignored until a listener is set.
         */
        private VehicleAdapter.OnVehicleClickListener listener;

        /**
         * attachToRoot is false because RecyclerView adds the row to the parent itself.
         */
        @NotNull @Override public VehicleAdapter.VehicleViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.vehicle, parent, false);
            return new VehicleViewHolder(v);
        }

        /**
         * Replaces the vehicles if the given list is not empty.
         * @param vehicles the new elements of the adapter.
         */
        public void setVehicles(List<Vehicle> vehicles) {
            // A null or empty list leaves the current list and display untouched;
            // VehiclesActivity.showVehicles hides the list itself in that case.
            if (vehicles != null && vehicles.size() > 0) {
                this.vehicles = vehicles;
                this.notifyDataSetChanged();
            }
        }

        @Override
        public int getItemCount() {
            return (this.vehicles != null && this.vehicles.size() > 0) ? this.vehicles.size() : 0;
        }

        @Override
        public void onBindViewHolder(VehicleViewHolder holder, int position) {
            // position lies in 0 to getItemCount() - 1, so the list is non-null here.
            holder.bind(this.vehicles.get(position));
        }

        public void setOnVehicleClickListener(VehicleAdapter.OnVehicleClickListener listener) {
            this.listener = listener;
        }

        class VehicleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            TextView brandText;
            TextView modelText;
            ImageView nextImage;
            TextView plateText;

            /**
             * The next arrow is hidden in every row, and the whole row is the click target.
             */
            VehicleViewHolder(View v) {
                super(v);
                this.brandText = v.findViewById(R.id.vehicle_textViewBrand);
                this.modelText = v.findViewById(R.id.vehicle_textViewModel);
                this.nextImage = v.findViewById(R.id.vehicle_imageViewNext);
                this.plateText = v.findViewById(R.id.vehicle_textViewPlate);
                v.setOnClickListener(this);
                nextImage.setVisibility(View.GONE);
            }

            void bind(Vehicle vehicle) {
                // The plate must be non-null, since trim is called on it.
                this.plateText.setText(vehicle.licensePlate().trim());
                if ( vehicle.model() != null ) {
                    if ( vehicle.model().modelName() != null ) {
                        this.modelText.setText(vehicle.model().modelName());
                    }
                    if ( vehicle.model().brand() != null ) {
                        this.brandText.setText(vehicle.model().brand().brandName());
                    }
                }
                // Names set directly on the vehicle take precedence over those of its model
                if ( vehicle.modelName() != null ) {
                    this.modelText.setText(vehicle.modelName());
                }
                if ( vehicle.brandName() != null ) {
                    this.brandText.setText(vehicle.brandName());
                }
            }

            @Override public void onClick(View view) {
                // getAdapterPosition returns -1 for a holder that is no longer bound to a
                // position; View.NO_ID is also -1, so such taps are dropped.
                int position = this.getAdapterPosition();
                if ( position != View.NO_ID && listener != null ) {
                    listener.onVehicleClick(vehicles.get(position));
                }
            }
        }

        public interface OnVehicleClickListener {
            void onVehicleClick(Vehicle vehicle);
        }

}
