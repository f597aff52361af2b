/*
 * Lists the active user's places so that one can be picked for a follow-up screen. The "fromto"
 * intent extra selects the title and the activity class the adapter opens, and the bookings type
 * also narrows the list. onCreate sets up the toolbar, the layout manager and the filter type
 * before calling setupAdapter, which reads all of them.
 */
package com.fenrilio.app.activities_geosekapp;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrilio.app.R;
import com.fenrilio.app.data_geosekapp.AdminPlaceGeosekApp;
import com.fenrilio.app.data_geosekapp.PlacesAdapterGeosekApp;
import com.fenrilio.app.data_geosekapp.UserGeosekApp;

import java.util.ArrayList;

import app.core.ActiveUserStore;

public class PlacesGeosekApp extends AppCompatActivity {

	RecyclerView recyclerView;
	/**
	 * These are the values of the "fromto" extra; any other value, including the default 0, leaves
	 * the title unchanged and targetClass null.
	 */
	static int TYPE_AUTHORIZED = 1;
	static int TYPE_GUEST = 2;
	static int TYPE_BALANCE = 3;
	static int TYPE_BOOKINGS = 4;
	PlacesAdapterGeosekApp adapter;
	UserGeosekApp user;

	int filterType;
	TextView instructionText;
	Class targetClass = null;

	public void setupAdapter(){

      // The adapter is built only once, and later calls do nothing, so changes to the user's
      // places are not picked up.
      if(adapter == null){

		  ArrayList<AdminPlaceGeosekApp> data = user.getPlaces();

          // For bookings, only places whose getReservas() equals 1 are kept, in their original
          // order; the other types show every place.
          if(filterType == TYPE_BOOKINGS) {

			  ArrayList<AdminPlaceGeosekApp> filteredData = new ArrayList<AdminPlaceGeosekApp>();

			  for(AdminPlaceGeosekApp e : data){
				  if(e.getReservas() == 1){
				  	filteredData.add(e);
				  }
			  }

			  data = filteredData;
		  }

		  // The adapter receives the destination class chosen in onCreate, so targetClass must be
		  // set before this runs.
		  adapter = new PlacesAdapterGeosekApp(data,getApplicationContext(),this,targetClass);
          recyclerView.setAdapter(adapter);
      }

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_places_geosekapp);

		Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(myToolbar);

		user = ActiveUserStore.getActiveUser(getApplicationContext());
		instructionText = (TextView)findViewById(R.id.inst);
		filterType = getIntent().getIntExtra("fromto",0);

		if(filterType == TYPE_AUTHORIZED){
			setTitle(getString(R.string.title_activity_autorizados));
			targetClass = AutorizadosGeosekApp.class;
		}else if(filterType == TYPE_GUEST){
			setTitle(getString(R.string.guest_phone_label));
			targetClass = GuestsGeosekApp.class;
		}else if(filterType == TYPE_BALANCE){
			setTitle(getString(R.string.balance_label));
			targetClass = SaldoGeosekApp.class;
		} else if(filterType == TYPE_BOOKINGS){
			setTitle(getString(R.string.bookings));
			targetClass = ReservasActivityGeosekApp.class;
		}

		String inst = getString(R.string.select_access_output_label);
		instructionText.setText(inst);

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		recyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);

			recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

		// Called last, after recyclerView, user and filterType are all assigned.
		setupAdapter();

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {

			case android.R.id.home:
				this.onBackPressed();
				return true;

			default:
				break;
		}

		return super.onOptionsItemSelected(item);
	}

}
