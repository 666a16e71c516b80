/*
 * Wraps LoanEmiFragment as the only page of a ViewPager. onCreate must call setContentView before
 * findViewById can find the pager and the back image. setupViewPager then fills a new EmiAdapter
 * with that one fragment before attaching it.
 */
package elrirex.interestcalculator.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import elrirex.interestcalculator.R;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import unnamed.LoanEmiFragment;
import android.support.v7.app.AppCompatActivity;

/**
 * Shows LoanEmiFragment full screen in a ViewPager. The backpress image closes the activity with
 * finish().
 */
public class EmiActivity extends AppCompatActivity {

    private ViewPager viewPager;
    public ImageView backButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emi);

        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN, android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        setupViewPager(viewPager);

        backButton=(ImageView)findViewById(R.id.backpress);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }


    private void setupViewPager(ViewPager viewPager) {
        // getSupportFragmentManager matches the support Fragment type that the adapter serves.
        // FragmentPagerAdapter asks getItem only when the manager holds no fragment for a page, so
        // a restored fragment may be used instead of the one added here.
        EmiAdapter adapter = new EmiAdapter(getSupportFragmentManager());
        adapter.addFragment(new LoanEmiFragment(),"");


        viewPager.setAdapter(adapter);
    }


    /**
     * Serves pages from a list filled by addFragment and keeps titles in a parallel list. getCount
     * is the list size, here 1, so getItem only ever sees position 0.
     */
    class EmiAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public EmiAdapter(FragmentManager manager) {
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
