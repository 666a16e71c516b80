package unnamed;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.joda.time.LocalDate;
import org.joda.time.Period;
import org.joda.time.PeriodType;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import elrirex.interestcalculator.R;

/**
 * Computes simple or compound interest on a principal over the span between two picked dates. The
 * date state is static so the nested picker dialog can read and update it.
 */
public class DateInterestFragment extends Fragment {
	/** Refers to the interest rate. */
	EditText etRate;
	/** Refers to the amount. */
	EditText etPrincipal;
	/** Refers to the Result. */
	TextView tvInterestResult;
	static TextView tvError;
	/** Refers to the start date. */
	static EditText etStartDate;
	/** Refers to the end date. */
	static EditText etEndDate;

	/** Shows the duration between the selected dates. */
	static TextView tvTimeResult;
	/** Whether the start date is being selected. */
	static boolean selectingStart = false;
	/** Refers to the start date. */
	static boolean startDateSelected = false;
	/** Refers to the end date. */
	static boolean endDateSelected = false;

	/**
	 * Set by the radio group. It decides which formula calcualteInterest uses.
	 */
	boolean compoundEnabled;

	private InterstitialAd interstitialAd;

	RadioGroup radioGroup1;

	Spinner compoundTimes;

	public LinearLayout resultLayout;

	/** Refers to the end date. */
	static Calendar endCalendar = Calendar.getInstance();
	static Calendar startCalendar = Calendar.getInstance();
	/** Duration in years; negative while the dates are not valid. */
	static double t = -1;
	/**
	 * Hold the principal, rate, interest and total amount from the last calculation.
	 */
	double P;
	double rate;
	double I;
	double A;
	String result;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A new screen opens with blank date fields, so no earlier pick may count. A restored one
		// keeps its fields and, with them, its picks.
		if (savedInstanceState == null) {
			startDateSelected = false;
			endDateSelected = false;
			t = -1;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Inflate the layout for this fragment
		View rootView = inflater.inflate(R.layout.fragment_date_interest,
				container, false);
		etPrincipal = (EditText) rootView.findViewById(R.id.etPrincipal);
		etRate = (EditText) rootView.findViewById(R.id.etRate);
		tvInterestResult = (TextView) rootView
				.findViewById(R.id.tvInterestResult);
		etStartDate = (EditText) rootView.findViewById(R.id.etStartDate);
		etEndDate = (EditText) rootView.findViewById(R.id.etEndDate);
		tvTimeResult = (TextView) rootView.findViewById(R.id.tvTimeResult);
		tvError = (TextView) rootView.findViewById(R.id.tvError);
		resultLayout = (LinearLayout) rootView.findViewById(R.id.result1);

		// The ad starts loading as soon as the view is built, so an ad may be ready by the first
		// Calculate press.
		interstitialAd = createInterstitialAd();
		loadAd();

		final Animation slideUpAnimation = AnimationUtils.loadAnimation(getActivity(),
				R.anim.slide_up);

		etStartDate.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				hideKeyboard();
				onStartDateClick(v);
			}
		});

		etEndDate.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				hideKeyboard();
				onEndDateClick(v);
			}
		});

		compoundTimes = (Spinner) rootView
				.findViewById(R.id.spinnerCI_Time_list);
		// The spinner starts inert because simple interest is the default mode. Choosing compound
		// enables it.
		compoundTimes.setFocusable(false);
		compoundTimes.setClickable(false);

		radioGroup1 = (RadioGroup) rootView.findViewById(R.id.radioGroup1);
		radioGroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				hideKeyboard();
				switch (checkedId) {
				case R.id.rdBtnSI:
					compoundEnabled = false;
					compoundTimes.setFocusable(false);
					compoundTimes.setClickable(false);
					break;
				case R.id.rdBtnCI:
					compoundEnabled = true;
					compoundTimes.setFocusable(true);
					compoundTimes.setClickable(true);
					break;
				default:
					break;
				}
			}
		});
		compoundTimes
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> parent,
							View view, int position, long id) {
						hideKeyboard();
						// Changing the interval clears the shown result, so it never shows a
						// figure for a different interval.
						tvInterestResult.setText("");
						tvError.setText("");
					}

					@Override
					public void onNothingSelected(AdapterView<?> adapter) {

					}
				});

		// Calculate Button functionality
		rootView.findViewById(R.id.btnCalculate).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						showAd();
						hideKeyboard();
						// The calculation runs before the panel is revealed, so the panel slides
						// in already holding the new result or error.
						calcualteInterest(v);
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
		
		// Every non-input view under the content area hides the keyboard when touched.
		attachTouchListeners(rootView.findViewById(R.id.parent_content));
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		hideKeyboard();
		SharedPreferences sharedPrefs = getActivity().getSharedPreferences(
				"Calculator", Context.MODE_PRIVATE);
		float defaultRate = sharedPrefs.getFloat("defaultRate", 0);

	}

	// reset method is used to reset text boxes.
	/**
	 * Clears the input fields and the results.
	 * 
	 * @param v
	 *            View.
	 */
	public void reset(View v) {
		etPrincipal.setText("");
		float defaultRate = getActivity().getSharedPreferences(
				"Calculator", Context.MODE_PRIVATE).getFloat("defaultRate", 0);
		etEndDate.setText("");
		etStartDate.setText("");
		selectingStart = false;
		startDateSelected = false;
		endDateSelected = false;
		I = 0.0;
		rate = 0.0;
		P = 0.0;
		// Setting t to -1 makes calcualteInterest refuse to compute until both dates are picked
		// again.
		t = -1;
		tvError.setText("");
		tvInterestResult.setText("");
		tvTimeResult.setText("");
		etRate.setText("");
		etPrincipal.requestFocus();

	}

	// calcualteInterest method is used to calculate to find amount using time
	// and rate of interest.
	/**
	 * Calculating the the amount And interest result.
	 * 
	 * @param v
	 *            View.
	 */
	public void calcualteInterest(View v) {
		// The principal is parsed before the rate, so a bad principal is reported first. An empty
		// field makes parseDouble throw, which lands in the "valid" message. The last result and
		// error are cleared first, so neither stays beside the new one.
		tvInterestResult.setText("");
		tvError.setText("");
		try {
			String valueP = etPrincipal.getText().toString();
			if (valueP == null) {
				tvError.setText("*Please enter Principal.");
			} else {
				P = Double.parseDouble(valueP);
				try {
					String valueR = etRate.getText().toString();

					if (valueR == null) {
						tvError.setText("*Please enter Rate.");
					} else {
						rate = Double.parseDouble(valueR);
						// A negative t means there is no valid date pair, so nothing is computed.
						if(t<0){
							tvError.setText("*Please select valid dates.");
						} else if (compoundEnabled) {
							int n = 0;
							String CompIntvl = String.valueOf(compoundTimes
									.getSelectedItem());
							// n is the number of compounding periods per year. It is matched
							// against the exact spinner labels, so renaming a label means updating
							// these strings.
							if (CompIntvl.equals("Monthly")) {
								n = 12;
							} else if (CompIntvl.equals("Quarterly")) {
								n = 4;
							} else if (CompIntvl.equals("Half Yearly")) {
								n = 2;
							} else if (CompIntvl.equals("Yearly")) {
								n = 1;
							} else {
								tvError.setText("*Please select Compound Interval.");
								// Returns with the result view left empty.
								return;
							}

							System.out.println("++++++++++++++n =" + n);
							I = InterestCalculator.compoundInterest(P, rate, t, n);
							A = P + I;
							try {
								DecimalFormat d = new DecimalFormat("0.00");
								// Rounds the total to two decimals by formatting and reparsing, so
								// 1234.5678 becomes 1234.57. If the formatted text cannot be
								// parsed, the exception is caught and A keeps its unrounded value.
								A = Double.parseDouble(d.format(A));
							} catch (Exception e) {
								e.printStackTrace();
							}

							result = "Compound Interest is  : "
									+ InterestCalculator.formatCurrency(I) + "\n"
									+ "Total Amount is : "
									+ InterestCalculator.formatCurrency(A);
							tvInterestResult.setText(result);

						} else {
							I = InterestCalculator.simpleInterest(P, rate, t);
							A = P + I;
							try {
								DecimalFormat d = new DecimalFormat("0.00");
								A = Double.parseDouble(d.format(A));
							} catch (Exception e) {
								e.printStackTrace();
							}

							result = "Simple Interest is : "
									+ InterestCalculator.formatCurrency(I) + "\n"
									+ "Total Amount is : "
									+ InterestCalculator.formatCurrency(A);
							tvInterestResult.setText(result);

						}

					}
				} catch (NumberFormatException e) {
					tvError.setText("*Please enter valid Rate.");
					e.printStackTrace();
				}

			}
		} catch (NumberFormatException e) {
			tvError.setText("*Please enter valid Principal.");
			e.printStackTrace();
		}
	}

	/**
	 * Called when the user presses the start date field.
	 * 
	 * @param v
	 *            View.
	 */
	@SuppressLint("NewApi")
	public void onStartDateClick(View v) {
		selectingStart = true;
		DialogFragment newFragment = new InterestDatePicker();
		newFragment.show(getFragmentManager(), "datePicker");

	}

	/**
	 * Called when the user presses the end date field.
	 * 
	 * @param v
	 *            View.
	 */

	@SuppressLint("NewApi")
	public void onEndDateClick(View v) {
		selectingStart = false;
		DialogFragment newFragment = new InterestDatePicker();
		newFragment.show(getFragmentManager(), "datePicker");
	}
	
	public void attachTouchListeners(View view) {
		// EditTexts are skipped so that touching an input does not hide the keyboard it needs.
		if (!(view instanceof EditText)) {
			view.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					hideKeyboard();
					// Returning false lets the touch continue to the view's own click and scroll
					// handling.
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
	
	public void hideKeyboard() {
		// With no focused view or no attached activity, a call here throws. The exception is
		// swallowed, so hiding the keyboard is best effort.
		try {
			// Hiding the keyboard while click on the layout.
			InputMethodManager imm = (InputMethodManager) getActivity()
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(getActivity().getCurrentFocus()
					.getWindowToken(), 0);

		} catch (Exception e) {
		}
	}

	@SuppressLint("NewApi")
	@SuppressWarnings("deprecation")
	public static class InterestDatePicker extends DialogFragment
			implements DatePickerDialog.OnDateSetListener {

		@Override
		public Dialog onCreateDialog(Bundle savedInstanceState) {
			// Use the previously chosen date as the default date in the picker
			Calendar c;
			if (selectingStart) {
				c = startCalendar;
			} else {
				c = endCalendar;
			}

			// Create a new instance of DatePickerDialog and return it
			return new DatePickerDialog(getActivity(),
					AlertDialog.THEME_HOLO_LIGHT, this, c.get(Calendar.YEAR),
					c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
		}

		@Override
		@SuppressLint("SimpleDateFormat")
		public void onDateSet(DatePicker view, int year, int monthOfYear,
				int dayOfMonth) {

			// The duration line resets to a placeholder on every pick. It is replaced only when
			// both dates form a valid span.
			String timeText = "Result:-";
			tvTimeResult.setText(timeText);
			String dayText = dayOfMonth < 10 ? "0" + dayOfMonth + "" : ""
					+ dayOfMonth;
			Date yourDate = new Date();
			yourDate.setYear(year - 1900);
			yourDate.setDate(dayOfMonth);
			yourDate.setMonth(monthOfYear);
			SimpleDateFormat sdf = new SimpleDateFormat("MMM");
			String month_name = sdf.format(yourDate);

			String fullDate = dayText + " " + month_name + "  " + year;
			if (selectingStart) {
				startDateSelected = true;
				startCalendar.set(year, monthOfYear, dayOfMonth);
				etStartDate.setText(fullDate);

			} else {
				endDateSelected = true;
				endCalendar.set(year, monthOfYear, dayOfMonth);
				etEndDate.setText(fullDate);
			}
			if (startDateSelected && endDateSelected) {
				try {
					Date startDate = startCalendar.getTime();
					Date endDate = endCalendar.getTime();
					long diff = endCalendar.getTime().getTime()
							- startDate.getTime();
					long diffDays = diff / (24 * 60 * 60 * 1000);
					tvError.setText("");
					// An end before the start sets t to -1, which blocks the interest calculation.
					if (diffDays < 0) {
						tvError.setText(" *End date must be greater than Start date.");
						t = -1;
					} else {
						LocalDate start = new LocalDate(startDate);
						LocalDate end = new LocalDate(endDate);

						Period period = new Period(start, end,
								PeriodType.yearMonthDay());
						int years = period.getYears();
						int months = period.getMonths();
						int days = period.getDays();
						// Any negative component is treated the same as an end before the start.
						if (days < 0 || months < 0 || years < 0) {
							tvError.setText(" *End date must be greater than Start date.");
							t = -1;
						} else {
							// This is the only place t becomes non-negative. It is the duration in
							// years that the interest formulas use.
							t = InterestCalculator.toYears(years, months, days);
							timeText = "Durations: " + years + " years " + months
									+ " months " + days + " days";
							tvTimeResult.setText(timeText);
						}

					}
				} catch (Exception e) {
					e.printStackTrace();
					
				}

			}

		}

	}

	private InterstitialAd createInterstitialAd() {
		final InterstitialAd interstitialAd = new InterstitialAd(getActivity());

		interstitialAd
				.setAdUnitId(getString(R.string.interstitial_full_screen));
		interstitialAd.setAdListener(new AdListener() {

			// Loads a fresh ad after one is closed, so a later Calculate can show another.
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
			// The ad is shown only if it has loaded. The calculation runs either way, without
			// waiting.
			interstitialAd.show();
		}
	}

}
