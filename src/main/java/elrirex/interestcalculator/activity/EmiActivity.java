package elrirex.interestcalculator.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import elrirex.interestcalculator.R;

import unnamed.ar;
import unnamed.aw;
import unnamed.az;
import unnamed.EmiFragment;
import unnamed.gr;

/**
 * Shows EmiFragment full screen in a ViewPager. The backpress image closes the activity with
 * finish().
 */
public class EmiActivity extends gr {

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
        // A single fragment is added, so the pager has exactly one page at position 0. Its empty
        // title is kept but not used here.
        EmiAdapter adapter = new EmiAdapter(e());
        adapter.addFragment(new EmiFragment(),"");


        viewPager.setAdapter(adapter);
    }


    /**
     * addFragment appends to both lists together, so index i in each refers to the same page.
     */
    class EmiAdapter extends az {
        private final List<ar> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public EmiAdapter(aw manager) {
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
