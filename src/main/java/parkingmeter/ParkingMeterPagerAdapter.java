package parkingmeter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/** The three steps of the parking-meter payment, in order. */
public class ParkingMeterPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> steps;

    public ParkingMeterPagerAdapter(FragmentManager fragmentManager, List<Fragment> steps) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.steps = steps;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return steps.get(position);
    }

    @Override
    public int getCount() {
        return steps.size();
    }
}
