/*
 * Android fragment that reads a principal, a yearly rate and a time in years from three text
 * fields, then shows simple or compound interest and the total amount using InterestCalculator. A
 * radio group sets the compound flag and enables the compounding-interval spinner. The calculate
 * button shows an interstitial ad if one is loaded, computes the result and slides the result
 * panel into view, while reset clears the inputs and hides the panel. Touching any view other than
 * a text field hides the soft keyboard. The ad reloads each time it is closed.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.Spinner;
import android.widget.TextView;

import java.text.DecimalFormat;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import elrirex.interestcalculator.R;

public class YearlyInterestFragment extends Fragment {

EditText principalInput;
EditText rateInput;
EditText timeInput;
TextView resultText;
TextView errorText;
public LinearLayout resultLayout;
RadioGroup interestTypeGroup;
Spinner compoundIntervalSpinner;
/**
 * Last parsed inputs and result, kept between calls and cleared by reset.
 */
double principal;
double rate;
double time;
double interest ;
/**
 * Starts false, so calculations use simple interest until the CI radio button is checked.
 */
boolean compound;
/**
 * Created and loaded in onCreateView; showInterstitialAd skips it while no ad has loaded.
 */
private InterstitialAd interstitialAd;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
   		View layout = inflater.inflate(R.layout.fragment_yearly, container, false);	
   		
   		principalInput = (EditText) layout.findViewById(R.id.etPrincipal);
   		rateInput = (EditText) layout.findViewById(R.id.etRate);
   		timeInput = (EditText) layout.findViewById(R.id.etTime);
   		resultText = (TextView) layout.findViewById(R.id.tvInterestResult);
   		errorText = (TextView) layout.findViewById(R.id.tvError);
   		compoundIntervalSpinner = (Spinner)layout.findViewById(R.id.spinnerCI_Time_list);
   		// The spinner starts inert because simple interest is the default; checking CI makes it
   		// clickable.
   		compoundIntervalSpinner.setFocusable(false);
   		compoundIntervalSpinner.setClickable(false);
   		// The ad must be assigned before loadInterstitialAd, which calls loadAd on this field.
   		interstitialAd = createInterstitialAd();
    	loadInterstitialAd();
    		
   		Animation slideDown = AnimationUtils.loadAnimation(getActivity(),
                R.anim.slide_down);           
                 
   		Animation slideUp = AnimationUtils.loadAnimation(getActivity(),
                R.anim.slide_up);      

   		// get layout for result. 
   		resultLayout = (LinearLayout) layout.findViewById(R.id.result);
   		
   		interestTypeGroup = (RadioGroup) layout.findViewById(R.id.radioGroup1);
   		interestTypeGroup.setOnCheckedChangeListener(new OnCheckedChangeListener() {
   		     
   		    @Override
   		    public void onCheckedChanged(RadioGroup group, int checkedId) {
   		    	hideKeyboard();
   		        // Only these two ids change state; any other checked id leaves compound and the
   		        // spinner as they were.
   		        switch(checkedId) {
   		            case R.id.rdBtnSI: // SI button
   		                compound = false;
   		        		compoundIntervalSpinner.setFocusable(false);
   		        		compoundIntervalSpinner.setClickable(false);
   		                break;
   		            case R.id.rdBtnCI: // CI button
   		            	compound = true;
   		        		compoundIntervalSpinner.setFocusable(true);
   		        		compoundIntervalSpinner.setClickable(true);
   		            break;
   		        }
   		    }
   		});

   		compoundIntervalSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {

	           @Override
	           public void onItemSelected(AdapterView<?> parent, View view,
	                   int position, long id) {
	           	hideKeyboard();
	           	// Changing the interval clears the old result and error, since they no longer
	           	// match the selection.
	           	resultText.setText("");
	   			errorText.setText("");

	           }


	           public void onNothingSelected(AdapterView<?> parent) {
	           }
	       }); 

   		View calculate = layout.findViewById(R.id.btnCalculate);

		calculate.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The ad is shown before computing, and the result panel is made visible even when
				// calcualteInterest only wrote an error message.
				showInterstitialAd();
				hideKeyboard();
				calcualteInterest(v);
				// Show results
				resultLayout.setVisibility(View.VISIBLE);
				resultLayout.startAnimation(slideUp);
			}
		});
			
		View reset = layout.findViewById(R.id.btnReset);

		reset.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				hideKeyboard();
				// The inputs and the parsed numbers are cleared, and the panel is hidden
				// afterwards.
				reset(v);
				// Hide result layout
				resultLayout.setVisibility(View.GONE);
			}
		});
		
		// Runs after every view is inflated, so each view in the parent_content tree is reached.
		attachKeyboardDismissListeners(layout.findViewById(R.id.parent_content));
		
		return layout;
	}
	
	@Override
	public void onResume() {
		super.onResume();
		hideKeyboard();

		// Load previously set default rate
		SharedPreferences settings = getActivity().getSharedPreferences("Calculator", Context.MODE_PRIVATE);
		float defaultRate = settings.getFloat("defaultRate", 0);
	}

	/**
	 * Parses principal, rate and time in that order. Each nested NumberFormatException handler
	 * names the first field that failed, so an empty or non-numeric field stops the calculation
	 * with its own message. Results go to resultText and messages go to errorText.
	 */
	public void calcualteInterest(View v){
		resultText.setText("");
		try{
			String p = principalInput.getText().toString();
			if(p == null) {
				errorText.setText("*Please enter valid Principal.");
			} else {
				principal = Double.parseDouble(p);
				try{
					String r = rateInput.getText().toString();
					if(r == null) {
						errorText.setText("*Please enter Rate.");
					} else {
						rate = Double.parseDouble(r);
						try{
							String t = timeInput.getText().toString();
							if(t == null) {
								errorText.setText("*Please enter Time.");
							} else {
								time = Double.parseDouble(t);
								// Any earlier message is cleared only once all three values parse.
								errorText.setText("");
								if(compound){
									int n=0;
									String CI_TimeList =null;
									// The spinner's item text is mapped to compoundings per year,
									// e.g. Quarterly gives n = 4, so 1000 at 8 for 1 year yields
									// 1000*1.02^4 - 1000 = 82.43.
									CI_TimeList = String.valueOf(compoundIntervalSpinner.getSelectedItem());
									
									if(CI_TimeList.equals("Monthly") ){
										n=12;
									}else if(CI_TimeList.equals("Quarterly") ){
										n=4;
									}else if(CI_TimeList.equals("Half Yearly") ){
										n=2;
									}else if(CI_TimeList.equals("Yearly") ){
										n=1;
									}else{
										// Any other item text stops here with an error and no
										// result.
										errorText.setText("*Please select Compound Interval.");
										return ;
									}
									System.out.println("++++++++++++++n ="+n);
									interest = InterestCalculator.compoundInterest(principal, rate, time, n);

									double totalAmount = 0.0;
									// The interest is already rounded by InterestCalculator; the
									// sum is rounded again to two decimals before formatting, e.g.
									// 1000 + 82.43 = 1082.43.
									totalAmount = interest + principal;
									 try{
										DecimalFormat df2 = new DecimalFormat("0.00");
										totalAmount = Double.parseDouble(df2.format(totalAmount));
									}catch(Exception e){
										e.printStackTrace();
									}
									
									String resultTextString = "Compound Interest is  : "+InterestCalculator.formatCurrency(interest) + "\nTotal Amount is : "+InterestCalculator.formatCurrency(totalAmount);
									resultText.setText(resultTextString);
								} else {
									// e.g. 1000 at 5 for 2 years gives interest 100.00 and a total
									// of 1100.00.
									interest = InterestCalculator.simpleInterest(principal, rate, time);
									double totalAmount = 0.0;
									totalAmount = interest + principal;
									 try{
										DecimalFormat df2 = new DecimalFormat("0.00");
										totalAmount = Double.parseDouble(df2.format(totalAmount));
									}catch(Exception e){
										e.printStackTrace();
									}
									String resultTextString = "Simple Interest is : "+InterestCalculator.formatCurrency(interest) + "\nTotal Amount is : "+InterestCalculator.formatCurrency(totalAmount);
									resultText.setText(resultTextString);
								}
							}
						} catch(NumberFormatException e){
							errorText.setText("*Please enter valid Time (in years).");
							e.printStackTrace();
						}
					}
				} catch(NumberFormatException e){
					errorText.setText("*Please enter valid Rate.");
					e.printStackTrace();
				}
			}
		} catch(NumberFormatException e){
			errorText.setText("*Please enter valid Principal.");
			e.printStackTrace();
		}
		
	}
	/**
	 * Clears the fields, the messages and the stored numbers, and returns focus to the principal
	 * field. Time is set to -1 rather than 0; the next successful calculation parses all four
	 * values again.
	 */
	public void reset(View v){
		principalInput.setText("");
		rateInput.setText("");
		timeInput.setText("");
		interest = 0.0;
		rate = 0.0;
		principal = 0.0;
		time = -1;
		
		SharedPreferences settings = getActivity().getSharedPreferences("Calculator", Context.MODE_PRIVATE);
		float defaultRate = settings.getFloat("defaultRate", 0);
		
		errorText.setText("");
		resultText.setText("");
		
		principalInput.requestFocus();
		
	}

	/**
	 * Walks the view tree recursively. Each view that is not an EditText gets a touch listener
	 * that hides the keyboard and returns false, so the touch still reaches the view's normal
	 * handling. ViewGroups are descended into so that nested children get the same listener.
	 */
	public void  attachKeyboardDismissListeners(View view) {
	    if (!(view instanceof EditText)) {
	    	view.setOnTouchListener(new OnTouchListener() {

	    		@Override
    	        public boolean onTouch(View v, MotionEvent event) {
    	        	hideKeyboard();
    	            return false;
	    	    }
	    	});
	    }
	   
	    if (view instanceof ViewGroup) {
	        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
	            View innerView =  ((ViewGroup) view).getChildAt(i);
	            attachKeyboardDismissListeners(innerView);
	        }
	    }
	}
	
    public void hideKeyboard() {
    	// Any exception, such as getCurrentFocus returning null when nothing has focus, is
    	// swallowed, so hiding the keyboard never interrupts the caller.
    	try {
    		InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
    		inputManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
    	} catch (Exception e) {
    	}
    }

    private InterstitialAd createInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(getActivity());
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                loadInterstitialAd();
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLoaded() {
            }
        });
        return interstitialAd;
    }

    private void loadInterstitialAd() {
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    private void showInterstitialAd() {
        // Shows nothing when no ad has loaded, so the calculation never waits for one.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
}
