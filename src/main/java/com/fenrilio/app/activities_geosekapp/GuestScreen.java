package com.fenrilio.app.activities_geosekapp;

import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrilio.app.R;

/**
 * What the screens written for this module share: the layout with its toolbar as action bar and
 * an Up button that goes back, and the list in my_recycler_view.
 */
abstract class GuestScreen extends AppCompatActivity {

    void setContentWithToolbar(int layoutRes) {
        setContentView(layoutRes);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    void showList(RecyclerView.Adapter<?> adapter) {
        RecyclerView recyclerView = findViewById(R.id.my_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
