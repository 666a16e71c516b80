/*
 * Shows the menu from layout activity_start, with one button per calculator. All four buttons
 * share this activity as their listener, and onClick picks the screen to start from the clicked
 * view's id.
 */
package elrirex.interestcalculator.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import elrirex.interestcalculator.R;

/**
 * The menu the start image opens: one button for each calculator screen.
 */
public class StartActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        // Each registration needs a matching case in onClick, or that button does nothing.
        findViewById(R.id.btnSimpleInterest).setOnClickListener(this);
        findViewById(R.id.btnMonthlyInterest).setOnClickListener(this);
        findViewById(R.id.btnEmi).setOnClickListener(this);
        findViewById(R.id.btnDateDifference).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // An id with no case here starts nothing. The menu is not finished, so backing out of a
        // calculator returns to it.
        switch (v.getId()) {
            case R.id.btnSimpleInterest:
                startActivity(new Intent(this, SimpleInterestActivity.class));
                break;
            case R.id.btnMonthlyInterest:
                startActivity(new Intent(this, MonthlyInterestActivity.class));
                break;
            case R.id.btnEmi:
                startActivity(new Intent(this, EmiActivity.class));
                break;
            case R.id.btnDateDifference:
                startActivity(new Intent(this, DateDifferenceActivity.class));
                break;
        }
    }
}
