/*
 * Computes simple interest from a principal, a rate and a duration taken from two picked dates.
 * showStartDatePicker or showEndDatePicker sets the static pickingStartDate flag and opens a
 * DatePickerFragment dialog. The dialog's onDateSet writes the chosen day into the matching static
 * calendar and field. Once both dates are set, it turns the span into fractional months in the
 * static timeInMonths. calcualteInterest then parses principal and rate, checks timeInMonths and
 * passes all three to InterestCalculator.simpleInterest. An interstitial ad is loaded when the
 * view is created and shown on Calculate if it has loaded.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import elrirex.interestcalculator.R;

import org.joda.time.LocalDate;
import org.joda.time.Period;
import org.joda.time.PeriodType;

public class InterestByDateFragment extends Fragment {

	/**
	 * Static so the nested static DatePickerFragment can write to them; each onCreateView replaces
	 * them with the views of the newest inflated layout.
	 */
	static TextView errorText, interestText, durationText;
	private InterstitialAd interstitialAd;
	static EditText endDateField, startDateField, principalField, rateField;
	public LinearLayout resultLayout;

	public InterestByDateFragment() {
		// Required empty public constructor
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A new screen opens with blank date fields, so no earlier pick may count. A restored one
		// keeps its fields and, with them, its picks.
		if (savedInstanceState == null) {
			startDateSet = false;
			endDateSet = false;
			timeInMonths = -1;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		View v = inflater.inflate(R.layout.fragment_month_date, container,
				false);

		principalField = (EditText) v.findViewById(R.id.etPrincipal);
		rateField = (EditText) v.findViewById(R.id.etRate);
		interestText = (TextView) v.findViewById(R.id.tvInterestResult);

		startDateField = (EditText) v.findViewById(R.id.etStartDate);
		endDateField = (EditText) v.findViewById(R.id.etEndDate);

		durationText = (TextView) v.findViewById(R.id.tvTimeResult);

		errorText = (TextView) v.findViewById(R.id.tvError);
		
		// Runs on every view creation, so a new ad object replaces the previous one each time.
		loadInterstitialAd();
		
		resultLayout=(LinearLayout) v.findViewById(R.id.result1);
		
		final Animation animationSlideIn = AnimationUtils.loadAnimation(
				getActivity(), R.anim.slide_down);

		final Animation animationSlideOut = AnimationUtils
				.loadAnimation(getActivity(), R.anim.slide_up);

		startDateField.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(final View v) {
				hideKeyboard();
				showStartDatePicker(v);

			}
		});

		endDateField.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(final View v) {
				hideKeyboard();
				showEndDatePicker(v);

			}
		});

		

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

		// Reset clears state first, then hides the result layout again.
		v.findViewById(R.id.btnReset).setOnClickListener(
				new View.OnClickListener() {
					public void onClick(View view) {
						hideKeyboard();
						reset(view);
						resultLayout.setVisibility(View.GONE);

					}

				});
		// Walks the whole view tree under parent_content once, after all views exist.
		attachTouchListener(v.findViewById(R.id.parent_content));
		return v;
	}

	/**
	 * Last parsed values; reset sets all three back to zero.
	 */
	double principal, rate, interest;
	/**
	 * Shared with the dialog and kept across picks, so a reopened picker starts on the last chosen
	 * day. onDateSet sets only year, month and day, and the time of day stays as it was when the
	 * class loaded.
	 */
	static Calendar endCalendar = Calendar.getInstance(),
			startCalendar = Calendar.getInstance();
	/**
	 * Holds -1 whenever no valid span exists; onDateSet is the only place that sets it to a
	 * positive value.
	 */
	static double timeInMonths = -1;
	/**
	 * pickingStartDate chooses which calendar and field the dialog reads and writes, so it must be
	 * set before the dialog opens.
	 */
	static boolean startDateSet = false, endDateSet = false,
			pickingStartDate = false;

	/**
	 * Parses principal, then rate, each in its own try so a NumberFormatException names the field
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
					String rateStr = InterestByDateFragment.rateField.getText()
							.toString();
					if (rateStr != null) {
						rate = Double.parseDouble(rateStr);
						try {

							// Not positive means a date is not picked, the end came before the
							// start, or both are the same day (0 months 0 days gives 0).
							if (timeInMonths <= 0) {
								errorText
										.setText("*Please select valid dates.");
							} else if (timeInMonths < 0) {
								errorText
										.setText("*Please select valid dates.");
							} else {
								Log.d("Time", "++++t=" + timeInMonths);
								// The duration goes in as fractional months, e.g. 2.5 for two
								// months and fifteen days.
								interest = InterestCalculator.simpleInterest(
										principal, rate, timeInMonths);
								double total = principal + interest;
								// Rounds the total to two decimals by formatting and reparsing,
								// e.g. 1234.567 becomes "1234.57" then 1234.57. DecimalFormat
								// follows the default locale, and if the text does not parse the
								// catch keeps the unrounded total.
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

						} catch (NumberFormatException e) {
							errorText.setText("*Please select valid dates.");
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
	 * Clears fields, flags and timeInMonths, so Calculate reports invalid dates until both dates
	 * are picked again; the calendars keep their last picks.
	 */
	public void reset(View v) {

		principalField.setText("");
		rateField.setText("");

		endDateField.setText("");
		startDateField.setText("");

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
	 * The flag is set before show because the dialog reads it both when it builds its default date
	 * and when a date is set.
	 */
	@SuppressLint("NewApi")
	public void showStartDatePicker(View v) {
		pickingStartDate = true;
		DialogFragment newFragment = new DatePickerFragment();
		newFragment.show(getFragmentManager(), "datePicker");

	}

	@SuppressLint("NewApi")
	public void showEndDatePicker(View v) {
		pickingStartDate = false;
		DialogFragment newFragment = new DatePickerFragment();
		newFragment.show( getFragmentManager(), "datePicker");

	}

	/**
	 * EditTexts get no listener, so tapping a field keeps its keyboard. Any ViewGroup gets one and
	 * then has each child visited recursively. Returning false lets the touch go on to the view's
	 * own handling.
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
	 * Errors are swallowed, such as getCurrentFocus returning null when no view has focus, so
	 * calling this is harmless when there is no keyboard to hide.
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
	 * A static nested class with no reference to a host instance, it reaches the fragment's state
	 * only through the static fields.
	 */
	@SuppressLint("NewApi")
	public static class DatePickerFragment extends DialogFragment implements
			DatePickerDialog.OnDateSetListener {

		@Override
		public Dialog onCreateDialog(Bundle savedInstanceState) {

			// Use the stored date of the field being picked as the default date

			int year, month, day;
			Calendar c;
			if (InterestByDateFragment.pickingStartDate) {
				c = InterestByDateFragment.startCalendar;
			} else {
				c = InterestByDateFragment.endCalendar;
			}
			year = c.get(Calendar.YEAR);
			month = c.get(Calendar.MONTH);
			day = c.get(Calendar.DAY_OF_MONTH);
			// Calendar months and DatePickerDialog months both count from 0, so the value passes
			// through unchanged.
			DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
					DatePickerDialog.THEME_HOLO_LIGHT, this, year,
					month, day);

			// Create a new instance of DatePickerDialog and return it

			return datePickerDialog;

		}

		@SuppressLint("SimpleDateFormat")
		@Override
		public void onDateSet(DatePicker view, int year, int month, int day) {

			// Any new pick clears earlier output and invalidates timeInMonths, so a span from
			// older dates never survives a changed date.
			InterestByDateFragment.durationText.setText("");
			interestText.setText("");
			InterestByDateFragment.errorText.setText("");

			InterestByDateFragment.timeInMonths = -1;

			// Pads the day to two digits, e.g. 5 becomes "05".
			String dayStr = "";
			if (day < 10) {
				dayStr = "0" + day;
			} else {
				dayStr = day + "";
			}

			// Only the month abbreviation is read from this Date, via the pattern MMM in the
			// default locale. The label is then day, space, month, two spaces, year.
			Date d = new Date();
			d.setYear(year - 1900);
			d.setDate(day);
			d.setMonth(month);
			SimpleDateFormat sdf = new SimpleDateFormat("MMM");
			String monthStr = sdf.format(d);
			String dateSelected = dayStr + " " + monthStr + "  " + year;

			if (InterestByDateFragment.pickingStartDate) {
				InterestByDateFragment.startDateSet = true;
				InterestByDateFragment.startCalendar.set(year, month, day);
				InterestByDateFragment.startDateField.setText(dateSelected);
			} else {
				InterestByDateFragment.endDateSet = true;
				InterestByDateFragment.endCalendar.set(year, month, day);
				InterestByDateFragment.endDateField.setText(dateSelected);
			}

			// The span is computed only after both dates have been picked in this screen.
			if (InterestByDateFragment.startDateSet
					&& InterestByDateFragment.endDateSet) {

				try {
					Date startDate = InterestByDateFragment.startCalendar
							.getTime();
					Date endDate = InterestByDateFragment.endCalendar.getTime();

					// Milliseconds divided by 86,400,000 give whole days, truncated toward zero,
					// and only the sign is used, to reject an end before the start.
					long diff = endDate.getTime() - startDate.getTime();
					long daysLeft = diff / (1000 * 60 * 60 * 24);
					InterestByDateFragment.errorText.setText("");
					if (daysLeft < 0) {
						InterestByDateFragment.errorText
								.setText(" *End date must be greater than Start date.");
						InterestByDateFragment.timeInMonths = -1;
					} else {
						// LocalDate drops the time of day, so the periods below count whole
						// calendar days.
						LocalDate start = new LocalDate(startDate);
						LocalDate end = new LocalDate(endDate);

						// The months-only period gives all whole months, while the year-month-day
						// period gives the days left after whole months. From the 10th of one
						// month to the 25th two months later, this gives 2 months and 15 days. A
						// span of 14 months and 3 days gives 14 here and days 3.
						Period p = new Period(start, end, PeriodType.months());
						int monthsLeft = p.getMonths();
						p = new Period(start, end, PeriodType.yearMonthDay());

						int daysInAddMonth = p.getDays();

						if (daysInAddMonth >= 0 && monthsLeft >= 0) {
							InterestByDateFragment.durationText.setText("Durations: "
									+ monthsLeft
									+ " months "
									+ daysInAddMonth + " days");

							// Leftover days count as thirtieths of a month whatever the month's
							// length: 2 months 15 days gives 2 + 15/30 = 2.5.
							InterestByDateFragment.timeInMonths = monthsLeft
									+ ((daysInAddMonth > 0) ? ((double) daysInAddMonth / 30.0d)
											: 0);

							Log.d("Time",
									"++++timeInMonth="
											+ InterestByDateFragment.timeInMonths);
						} else {
							InterestByDateFragment.errorText
									.setText(" *End date must be greater than Start date.");
							InterestByDateFragment.timeInMonths = -1;
						}
					}
				} catch (Exception e) {
					// timeInMonths was set to -1 at the top, so after an exception Calculate
					// reports invalid dates.
					e.printStackTrace();
				}

			}

		}
	}

	/**
	 * Builds the ad from the fb_interstitial string and loads it once. Of the listener callbacks,
	 * only onInterstitialDismissed has a body, and it loads again.
	 */
	private void loadInterstitialAd() {
		interstitialAd = new InterstitialAd(getActivity(),
				getResources().getString(R.string.fb_interstitial));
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
