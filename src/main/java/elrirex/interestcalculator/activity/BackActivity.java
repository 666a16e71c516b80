/*
 * Builds the exit screen from layout activity_back: a three-column grid of apps fed straight from
 * FragmentActivity's static appLinks, imageUrls and appNames, so it shows whatever list the main
 * screen last loaded. The exit button only finishes this screen, while the other starts a new main
 * screen and then finishes this one.
 */
package elrirex.interestcalculator.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import elrirex.interestcalculator.R;

import unnamed.MoreAppsAdapter;

/**
 * The exit screen: the app list loaded by the main screen, a button that exits and one that
 * returns to the main screen.
 */
public class BackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_back);

        RecyclerView moreAppsGrid = (RecyclerView) findViewById(R.id.grid_More_Apps);
        moreAppsGrid.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter keeps these list objects themselves rather than copies, so it reads the
        // entries FragmentActivity holds.
        moreAppsGrid.setAdapter(new MoreAppsAdapter(this, FragmentActivity.appLinks,
                FragmentActivity.imageUrls, FragmentActivity.appNames));

        findViewById(R.id.btnExit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        findViewById(R.id.btnBackToApp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(BackActivity.this, FragmentActivity.class));
                // Finishing after the start keeps the exit screen off the back stack under the new
                // main screen.
                finish();
            }
        });
    }
}
