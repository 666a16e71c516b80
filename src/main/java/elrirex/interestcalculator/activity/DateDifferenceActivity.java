/*
 * Shows DateDifferenceFragment as the only page of a full-screen ViewPager, and an image at
 * R.id.backpress ends the screen with finish(). onCreate sets the content view first, because the
 * pager and the back image are looked up in it. It then lets setupViewPager fill a new adapter
 * with that one fragment.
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
import unnamed.DateDifferenceFragment;
import android.support.v7.app.AppCompatActivity;

public class DateDifferenceActivity extends AppCompatActivity {

    private ViewPager viewPager;
    public ImageView backButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_date_difference);

        // The fullscreen flag hides the status bar for this window.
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
        DateDifferenceAdapter adapter = new DateDifferenceAdapter(getSupportFragmentManager());
        adapter.addFragment(new DateDifferenceFragment(),"");


        viewPager.setAdapter(adapter);
    }


    /**
     * Serves pages from a list filled by addFragment and keeps titles in a parallel list. getCount
     * is the list size, here 1, so the pager asks getItem only for position 0; a larger position
     * would throw.
     */
    class DateDifferenceAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public DateDifferenceAdapter(FragmentManager manager) {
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
