/*
 * Lets the user pick a start and an end date in date-picker dialogs, then shows the whole days and
 * the years, months and days between them. The views, calendars and flags are static, so the
 * nested dialog class can read and write them without a reference to the fragment. A click handler
 * sets selectingStart before showing the dialog, and the dialog uses that flag to choose which
 * calendar to open on and which field to fill. Once both dates are picked, each later pick
 * recomputes the result.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.joda.time.LocalDate;
import org.joda.time.Period;
import org.joda.time.PeriodType;

import elrirex.interestcalculator.R;

public class DateDifferenceFragment extends Fragment {
	/**
	 * Written only by the picker callback, which reaches it through this static field.
	 */
	static TextView tvError;
	static EditText startDateField;
	static EditText endDateField;

	/**
	 * Hold the last picked dates, starting from the moment the class loads, so an unpicked side
	 * opens the picker on that day.
	 */
	static Calendar endCalendar = Calendar.getInstance();
	static Calendar startCalendar = Calendar.getInstance();
	/**
	 * Must be set before a picker is shown, because both onCreateDialog and onDateSet read it to
	 * pick their side.
	 */
	static boolean selectingStart = false;
	/**
	 * No result is computed until both of these are true.
	 */
	static boolean startDateSelected = false;
	static boolean endDateSelected = false;

	static TextView resultView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A new screen opens with blank date fields, so no earlier pick may count. A restored one
		// keeps its fields and, with them, its picks.
		if (savedInstanceState == null) {
			startDateSelected = false;
			endDateSelected = false;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Inflate the layout for this fragment
		View rootView = inflater.inflate(R.layout.fragment_date_difference,
				container, false);
		// Each new view replaces the static references, so the picker callback writes into the
		// view on screen.
		startDateField = (EditText) rootView.findViewById(R.id.etStartDate);
		endDateField = (EditText) rootView.findViewById(R.id.etEndDate);
		resultView = (TextView) rootView.findViewById(R.id.tvResult);
		tvError = (TextView) rootView.findViewById(R.id.tvError);

		startDateField.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				System.out.println("++++++etStartDate.setOnClickListener");
				onStartDateClick(v);
			}
		});

		endDateField.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				System.out.println("++++++etEndDate.setOnClickListener");
				onEndDateClick(v);
			}
		});

		return rootView;
	}

	@SuppressLint("NewApi")
	public void onStartDateClick(View v) {
		// Set before show so that onCreateDialog seeds from the start calendar.
		selectingStart = true;
		DialogFragment newFragment = new DifferenceDatePicker();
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
		DialogFragment newFragment = new DifferenceDatePicker();
		newFragment.show(getFragmentManager(), "datePicker");
	}

	/**
	 * Static, so the platform can recreate the dialog on its own; all its state comes from the
	 * outer class's static fields.
	 */
	public static class DifferenceDatePicker extends DialogFragment
			implements DatePickerDialog.OnDateSetListener {

		@SuppressWarnings("deprecation")
		@Override
		public Dialog onCreateDialog(Bundle savedInstanceState) {
			// Use the previously chosen date as the default date in the picker
			Calendar calendar;
			if (selectingStart) {
				calendar = startCalendar;
			} else {
				calendar = endCalendar;
			}
			// Create a new instance of DatePickerDialog and return it
			return new DatePickerDialog(getActivity(),
					AlertDialog.THEME_HOLO_LIGHT, this, calendar.get(Calendar.YEAR),
					calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
		}

		@Override
		@SuppressLint("SimpleDateFormat")
		@SuppressWarnings("deprecation")
		public void onDateSet(DatePicker view, int year, int monthOfYear,
				int dayOfMonth) {

			// Clears the last result so it does not stay beside a new error.
			resultView.setText(" ");
			// Pads single-digit days, so 5 becomes "05".
			String dayText = dayOfMonth < 10 ? "0" + dayOfMonth + "" : ""
					+ dayOfMonth;
			Date yourDate = new Date();

			// A Date is built from the picked parts only to get the short month name through the
			// "MMM" pattern; setYear counts years from 1900.
			yourDate.setYear(year - 1900);
			yourDate.setDate(dayOfMonth);
			yourDate.setMonth(monthOfYear);
			SimpleDateFormat sdf = new SimpleDateFormat("MMM");
			String month_name = sdf.format(yourDate);

			// Day, month abbreviation, two spaces, then the year.
			String fullDate = dayText + " " + month_name + "  " + year;

			if (selectingStart) {
				startDateSelected = true;
				// Calendar.set with three arguments changes only the date, so the time of day from
				// creation stays.
				startCalendar.set(year, monthOfYear, dayOfMonth);
				startDateField.setText(fullDate);

			} else {
				endDateSelected = true;
				endCalendar.set(year, monthOfYear, dayOfMonth);
				endDateField.setText(fullDate);
			}

			if (startDateSelected && endDateSelected) {
				try {
					Date startDate = startCalendar.getTime();
					Date endDate = endCalendar.getTime();
					// Difference in milliseconds; negative when the end comes before the start.
					long diff = endCalendar.getTime().getTime()
							- startDate.getTime();
					// Whole days, rounded, so the calendars' differing times of day (they were
					// made a moment apart) or a daylight-saving hour cost no day.
					long diffDays = Math.round(diff / (24 * 60 * 60 * 1000.0));
					// Clears any earlier error before deciding whether a new one applies.
					tvError.setText("");
					if (diffDays < 0) {
						tvError.setText(" *End date must be greater than Start date.");
						// Only this fragment colours the message red.
						tvError.setTextColor(Color.RED);
					} else {

						// LocalDate drops the time of day, so the period counts calendar parts:
						// ten days apart in the same month gives 0 years 0 months 10 days, with 10
						// total days.
						LocalDate start = new LocalDate(startDate);
						LocalDate end = new LocalDate(endDate);

						Period period = new Period(start, end,
								PeriodType.yearMonthDay());
						int years = period.getYears();
						int months = period.getMonths();
						resultView.setText("Total Number of Days : " + diffDays
								+ "\n\n Durations: " + years + " years "
								+ months + " months " + period.getDays()
								+ " days");

					}
				} catch (Exception e) {
					// The exception is only printed; the result view stays blank.
					e.printStackTrace();
				}

			}

		}

	}

}
