/*
 * Builds a one-page ViewPager around MonthlyInterestTabFragment. onCreate sets the content view,
 * then the fullscreen flag, then finds the pager and lets setupViewPager attach a new adapter
 * holding that single fragment.
 */
package elrirex.interestcalculator.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import java.util.ArrayList;
import java.util.List;

import elrirex.interestcalculator.R;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import unnamed.MonthlyInterestTabFragment;
import android.support.v7.app.AppCompatActivity;

/**
 * Shows MonthlyInterestTabFragment in a full-screen ViewPager. There is no back image, so leaving
 * relies on the system back key.
 */
public class MonthlyInterestActivity extends AppCompatActivity {

    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monthly_interest);

        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN, android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        setupViewPager(viewPager);

    }

    private void setupViewPager(ViewPager viewPager) {
        // FragmentPagerAdapter keeps visited fragments in the support fragment manager and calls
        // getItem only when none exists for a page. After recreation, a restored fragment may
        // stand in for the one added here.
        MonthlyInterestAdapter adapter = new MonthlyInterestAdapter(getSupportFragmentManager());
        adapter.addFragment(new MonthlyInterestTabFragment(),"");


        viewPager.setAdapter(adapter);
    }



    /**
     * Holds pages in a list filled by addFragment, with titles in a parallel list. getCount
     * returns 1 here, so only position 0 is ever requested.
     */
    class MonthlyInterestAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public MonthlyInterestAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }


    }
}
