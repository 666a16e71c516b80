package elrirex.interestcalculator.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import java.util.ArrayList;
import java.util.List;

import elrirex.interestcalculator.R;

import unnamed.ar;
import unnamed.aw;
import unnamed.az;
import unnamed.MonthlyInterestFragment;
import unnamed.gr;

/**
 * Shows MonthlyInterestFragment in a full-screen ViewPager. There is no back image, so leaving
 * relies on the system back key.
 */
public class MonthlyInterestActivity extends gr {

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
        // One fragment is added, so the pager has a single page at position 0.
        MonthlyInterestAdapter adapter = new MonthlyInterestAdapter(e());
        adapter.addFragment(new MonthlyInterestFragment(),"");


        viewPager.setAdapter(adapter);
    }



    /**
     * Fragments and titles are kept in parallel lists that only addFragment fills. Titles are
     * stored but not read here.
     */
    class MonthlyInterestAdapter extends az {
        private final List<ar> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public MonthlyInterestAdapter(aw manager) {
            super(manager);
        }

        @Override
        public ar a(int position) {
            // Any position other than 0 throws IndexOutOfBoundsException.
            return mFragmentList.get(position);
        }

        @Override
        public int b() {
            return mFragmentList.size();
        }

        public void addFragment(ar fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }


    }
}
