/*
 * Computes simple interest from a principal, a rate and a duration typed as months plus days.
 * onCreateView wires Calculate and Reset, hides the keyboard on touches outside text fields and
 * loads an interstitial ad that Calculate shows once loaded. calcualteInterest parses principal
 * and rate, then combines the month and day fields into fractional months at 30 days per month.
 * Durations under 0.01 are rejected; otherwise the three values go to
 * InterestCalculator.simpleInterest, and the formatted interest and total replace the result text.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.Calendar;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import elrirex.interestcalculator.R;

public class InterestByMonthsFragment extends Fragment {

    /**
     * Static, so all instances share them, and each onCreateView overwrites them with the views of
     * the newest layout.
     */
    static TextView errorText, interestText, durationText;
    static EditText timeInMonthField, timeInDayField, principalField, rateField;

    public InterestByMonthsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_month_month, container, false);

        principalField = (EditText) v.findViewById(R.id.etPrincipal);
        rateField = (EditText) v.findViewById(R.id.etRate);
        timeInMonthField = (EditText) v.findViewById(R.id.etTimeInMonth);
        timeInDayField = (EditText) v.findViewById(R.id.etTimeInDay);
        interestText = (TextView) v.findViewById(R.id.tvInterestResult);
        durationText = (TextView) v.findViewById(R.id.tvTimeResult);
        errorText = (TextView) v.findViewById(R.id.tvError);

        resultLayout = (LinearLayout) v
                .findViewById(R.id.result1);
        // Runs on every view creation, replacing any earlier ad object.
        loadInterstitialAd();

        final Animation animationSlideIn = AnimationUtils
                .loadAnimation(getActivity(), R.anim.slide_down);

        final Animation animationSlideOut = AnimationUtils
                .loadAnimation(getActivity(), R.anim.slide_up);

        // The result layout is made visible whatever calcualteInterest wrote, result or error
        // message.
        v.findViewById(R.id.btnCalculate).setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View view) {
                        showInterstitialAd();
                        hideKeyboard();
                        calcualteInterest(view);
                        resultLayout.setVisibility(View.VISIBLE);
                        resultLayout.startAnimation(animationSlideOut);
                    }

                });

        // Reset clears the inputs and output text but leaves the result layout's visibility as it
        // is.
        v.findViewById(R.id.btnReset).setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View view) {
                        hideKeyboard();
                        reset(view);

                    }

                });
        attachTouchListener(v.findViewById(R.id.parent_content));
        return v;
    }

    double principal, rate, interest;
    static Calendar calendar = Calendar.getInstance(),
            startCalendar = Calendar.getInstance();
    /**
     * Recomputed from the two duration fields on every Calculate; reset sets it back to -1.
     */
    static double timeInMonths = -1;
    static boolean startDateSet = false, endDateSet = false,
            pickingStartDate = false;
    LinearLayout resultLayout;

    /**
     * Principal and rate are parsed in nested tries so a NumberFormatException names the field
     * that failed; text that is not a number, including an empty field, throws.
     */
    public void calcualteInterest(View v) {
        interestText.setText("");
        errorText.setText("");
        try {
            String principalStr = principalField.getText().toString();
            if (principalStr != null) {
                principal = Double.parseDouble(principalStr);
                try {
                    String rateStr = InterestByMonthsFragment.rateField
                            .getText().toString();
                    if (rateStr != null) {
                        rate = Double.parseDouble(rateStr);
                        try {

                            String timeInMonthStr = InterestByMonthsFragment.timeInMonthField
                                    .getText().toString();
                            String timeInDayStr = InterestByMonthsFragment.timeInDayField
                                    .getText().toString();
                            if (timeInMonthStr != null && timeInDayStr != null) {
                                double months, days;
                                // A blank or non-numeric months field counts as 0 rather than an
                                // error, so either duration field may be left empty.
                                try {

                                    months = Double
                                            .parseDouble(timeInMonthStr);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                    months = 0;
                                }

                                // The days field is treated the same way: unparsable text counts
                                // as 0.
                                try {

                                    days = Double
                                            .parseDouble(timeInDayStr);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                    days = 0;
                                }

                                // Positive days become thirtieths of a month: 1 month and 15 days
                                // gives 1 + 15/30 = 1.5.
                                timeInMonths = months + ((days > 0) ? days / 30
                                        : days);
                                // Rejects durations below 0.01 months, e.g. both fields blank
                                // gives 0. A single day gives about 0.033 and passes.
                                if (timeInMonths < 0.01) {
                                    errorText
                                            .setText("*Please enter valid months/days.");
                                } else {
                                    // The duration goes in as fractional months, matching the
                                    // date-based screen.
                                    interest = InterestCalculator
                                            .simpleInterest(principal, rate,
                                                    timeInMonths);
                                    double total = principal + interest;
                                    // Rounds the total to two decimals by formatting and
                                    // reparsing, e.g. 1234.567 becomes 1234.57. DecimalFormat
                                    // follows the default locale, and if the text does not parse
                                    // the catch keeps the unrounded total.
                                    try {
                                        total = Double.parseDouble(new DecimalFormat("0.00")
                                        .format(total));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    interestText
                                            .setText("Interest is : "
                                                    + InterestCalculator
                                                    .formatCurrency(interest)
                                                    + "\nTotal Amount is : "
                                                    + InterestCalculator
                                                    .formatCurrency(total));

                                }

                            } else {
                                errorText
                                        .setText("*Please enter valid months/days");
                            }

                        } catch (NumberFormatException e) {
                            errorText
                                    .setText("*Please enter valid months/days.");
                            e.printStackTrace();
                        }

                    } else {
                        errorText.setText("*Please enter Rate.");

                    }

                } catch (NumberFormatException e) {
                    errorText.setText("*Please enter valid Rate.");

                    e.printStackTrace();

                }

            } else {
                errorText.setText("*Please enter Principal.");

            }

        } catch (NumberFormatException e) {
            errorText.setText("*Please enter valid Principal.");

            e.printStackTrace();

        }

    }

    /**
     * Empties all inputs and output text and returns focus to the principal field; timeInMonths
     * goes back to -1 until the next Calculate.
     */
    public void reset(View v) {

        principalField.setText("");
        rateField.setText("");

        timeInMonthField.setText("");
        timeInDayField.setText("");
        pickingStartDate = false;
        startDateSet = false;
        endDateSet = false;

        principal = rate = interest = 0;
        timeInMonths = -1;
        errorText.setText("");
        interestText.setText("");
        durationText.setText("");
        principalField.requestFocus();

    }

    /**
     * EditTexts get no listener, so tapping a field keeps its keyboard. Each ViewGroup also has
     * its children visited recursively. Returning false lets the touch reach the view's own
     * handling.
     */
    public void attachTouchListener(View view) {
        // Touching any non-editable view hides the keyboard
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    hideKeyboard();
                    return false;
                }
            });
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                attachTouchListener(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * Errors are swallowed, such as getCurrentFocus returning null when no view has focus.
     */
    public void hideKeyboard() {
        try {
            InputMethodManager imm = (InputMethodManager) getActivity()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getActivity()
                    .getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
        }
    }

    /**
     * Created in loadInterstitialAd; showInterstitialAd checks it for null before use.
     */
    private InterstitialAd interstitialAd;

    /**
     * Builds the ad from the fb_interstitial string and loads it once. Of the listener callbacks,
     * only onInterstitialDismissed has a body, and it loads again.
     */
    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(getActivity(), getResources().getString(R.string.fb_interstitial));
        interstitialAd.setAdListener(new InterstitialAdListener() {

            @Override
            public void onError(Ad ad, AdError error) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                interstitialAd.loadAd();
            }

        });
        interstitialAd.loadAd();
    }

    /**
     * Shows the ad only when it was created and has loaded.
     */
    private void showInterstitialAd() {
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }
}
