/*
 * Reads a loan amount, an interest rate and a term in months, and shows the monthly instalment,
 * the total interest and the total payment. The fields are parsed in that order inside nested try
 * blocks, so the first field that does not parse names the error. The instalment comes from
 * EmiCalculator, and the totals are derived from it and the term. Pressing Calculate also shows an
 * interstitial ad when one has loaded, and a new one is requested after each ad closes. A touch on
 * any view that is not a text field hides the keyboard.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import elrirex.interestcalculator.R;

public class LoanEmiFragment extends Fragment {
	/** Refers to the loan amount. */
	EditText principalField;
	/**
	 * Passed unchanged to EmiCalculator, so its meaning follows that method.
	 */
	EditText rateField;
	/**
	 * Number of months; used both as the term and as the count of instalments in the total.
	 */
	EditText termField;
	
	/** Refers to the Result. */
	TextView resultView;
	/**
	 * Holds the first parse failure, or is cleared when all three fields parse.
	 */
	TextView errorView;

	/**
	 * Last parsed values; each calculation overwrites them.
	 */
	double loanAmount;
	double rate;
	double termMonths;
	double interestAmount;
	/**
	 * Shown by Calculate and hidden by Reset.
	 */
	public LinearLayout resultLayout;

	/**
	 * Created once per view; reloaded after each close so a later Calculate can show it.
	 */
	private InterstitialAd interstitialAd;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		View rootView = inflater.inflate(R.layout.fragment_loan_emi, container,
				false);
		principalField = (EditText) rootView.findViewById(R.id.etPrincipal);
		rateField = (EditText) rootView.findViewById(R.id.etRate);
		termField = (EditText) rootView.findViewById(R.id.etTime);
		resultView = (TextView) rootView.findViewById(R.id.tvInterestResult);
		errorView = (TextView) rootView.findViewById(R.id.tvError);
		resultLayout = (LinearLayout) rootView.findViewById(R.id.result1);

		// The ad must exist before loadAd, which uses this field.
		interstitialAd = createInterstitialAd();
		loadAd();

		// Loaded once and reused on each Calculate click.
		final Animation slideUpAnimation = AnimationUtils.loadAnimation(getActivity(),R.anim.slide_up);

		// Calculate Button functionality
		rootView.findViewById(R.id.btnCalculate).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Shows the ad only if one has finished loading; otherwise nothing
						// happens.
						showAd();
						hideKeyboard();
						calcualteInterest(v);
						
						// Shown after every calculation, whether it produced a result or an error.
						resultLayout.setVisibility(View.VISIBLE);
						resultLayout.startAnimation(slideUpAnimation);
					}
				});

		// Reset Button functionality
		rootView.findViewById(R.id.btnReset).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						hideKeyboard();
						reset(v);
						resultLayout.setVisibility(View.GONE);
					}
				});

		// Every non-text view under the content gets a listener, so tapping outside a field hides
		// the keyboard.
		attachTouchListeners(rootView.findViewById(R.id.parent_content));
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		hideKeyboard();
		SharedPreferences sharedPrefs = getActivity().getSharedPreferences("Calculator",
				Context.MODE_PRIVATE);
		float defaultRate = sharedPrefs.getFloat("defaultRate", 0);

	}

	/**
	 * Calculating the the amount And interest result.
	 * 
	 * @param v
	 *            View.
	 */
	public void calcualteInterest(View v) {
		// Only the result is cleared here; the error text is cleared once all fields parse, or
		// replaced by a new message.
		resultView.setText("");
		try {
			// An empty field gives an empty string, and parseDouble then throws, which the outer
			// catch turns into the loan amount message.
			String valueP = principalField.getText().toString();
			if (valueP == null) {
				errorView.setText("*Please enter valid Loan Amount.");
			} else {
				loanAmount = Double.parseDouble(valueP);
				try {
					String valueR = rateField.getText().toString();

					if (valueR == null) {
						errorView.setText("*Please enter Interest Rate.");
					} else {
						rate = Double.parseDouble(valueR);
						try {
							String valueT = termField.getText().toString();

							if (valueT == null) {
								errorView.setText("*Please enter Loan Term (in Months).");
							} else {
								// Parsed as a double, so a fractional term such as 12.5 is
								// accepted.
								termMonths = Double.parseDouble(valueT);

								errorView.setText("");
								
								interestAmount = InterestCalculator
										.simpleInterest(loanAmount, rate, termMonths);
								
								double a = loanAmount + interestAmount;
								
								double emi = EmiCalculator
										.calculateEmi(loanAmount, rate,termMonths);
								
								// Instalment times months; an instalment of 1000 over 12 months
								// gives 12000, and with a loan of 10000 the interest is 2000.
								double totalPayment = (emi * termMonths);
								double totalInterestPayble = totalPayment
										- loanAmount;
								
								System.out.println("EMI = " + emi);
								System.out.println("totalPayment = " + totalPayment);
								System.out.println("totalInterest = " + totalInterestPayble);

								try {
									DecimalFormat d = new DecimalFormat("0.00");
									a = Double.parseDouble(d.format(a));
								} catch (Exception e) {
									e.printStackTrace();
								}
								// Labels come from string resources and amounts pass through
								// InterestCalculator.formatCurrency.
								String result = getString(R.string.monthlyEMI)
										+ InterestCalculator.formatCurrency(emi)
										+ "\n"
										+ getString(R.string.totalInterestPayable)
										+ InterestCalculator.formatCurrency(totalInterestPayble)
										+ "\n"
										+ getString(R.string.totalLoanAmountWithInterest)
										+ InterestCalculator.formatCurrency(totalPayment);
								
								resultView.setText(result);
							}
						} catch (NumberFormatException e) {
							// Reached only for the term; rate and amount failures are caught by
							// the outer blocks.
							errorView.setText("*Please enter valid Loan Term (in Months).");
							e.printStackTrace();
						}

					}
				} catch (NumberFormatException e) {
					errorView.setText("*Please enter valid Interest Rate.");
					e.printStackTrace();
				}

			}
		} catch (NumberFormatException e) {
			errorView.setText("*Please enter valid Loan Amount.");
			e.printStackTrace();
		}
	}

	/**
	 * Clears the input fields and the results.
	 * 
	 * @param v
	 *            View.
	 */
	public void reset(View v) {
		principalField.setText("");
		rateField.setText("");
		termField.setText("");
		interestAmount = 0.0;
		rate = 0.0;
		loanAmount = 0.0;
		// Marks the term as unset until the next calculation overwrites it.
		termMonths = -1;
		float defaultRate = getActivity().getSharedPreferences("Calculator",
				Context.MODE_PRIVATE).getFloat("defaultRate", 0);
		errorView.setText("");
		resultView.setText("");
		// Sends the user back to the first field.
		principalField.requestFocus();

	}

	/**
	 * Walks the tree depth first; containers get the listener too, and text fields are skipped so
	 * tapping them keeps the keyboard.
	 */
	public void attachTouchListeners(View view) {
		if (!(view instanceof EditText)) {
			view.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					hideKeyboard();
					// Returning false leaves the touch unconsumed, so normal clicks and scrolling
					// still work.
					return false;
				}
			});
		}
		// If a layout container, iterate over children and seed recursion.
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {

				View innerView = ((ViewGroup) view).getChildAt(i);

				attachTouchListeners(innerView);
			}
		}
	}

	/**
	 * When no view has focus or the activity is gone, the exception is caught and the keyboard is
	 * left as it is.
	 */
	public void hideKeyboard() {
		try {
			// Hiding the keyboard while click on the layout.
			InputMethodManager imm = (InputMethodManager) getActivity()
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(getActivity().getCurrentFocus()
					.getWindowToken(), 0);

		} catch (Exception e) {
		}
	}
	
	private InterstitialAd createInterstitialAd() {
		final InterstitialAd interstitialAd = new InterstitialAd(getActivity());

		interstitialAd
				.setAdUnitId(getString(R.string.interstitial_full_screen));
		interstitialAd.setAdListener(new AdListener() {

			// Requests the next ad as soon as this one is dismissed.
			@Override
			public void onAdClosed() {
				// Create a new ad request to load a new ad into the
				// interstitial.
				loadAd();
			}

			@Override
			public void onAdOpened() {
				// Do nothing.
			}

			@Override
			public void onAdLoaded() {
				// Do nothing.
			}
		});

		return interstitialAd;
	}

	private void loadAd() {
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);
	}

	/**
	 * Checks if the ad is loaded and ready to be shown and shows the ad if it
	 * is ready.
	 */
	private void showAd() {
		// Show the ad when it's done loading.
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			// The ad covers the screen while the calculation below runs.
			interstitialAd.show();
		}
	}

}
