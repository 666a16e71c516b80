/*
 * Builds the monthly screen as a FragmentTabHost in code with two tabs. The Date tab holds
 * InterestByDateFragment and the Month tab holds InterestByMonthsFragment. onResume turns each tab
 * title white and hides the keyboard, and onDestroyView drops the tab host reference.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTabHost;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import elrirex.interestcalculator.R;

public class MonthlyInterestTabFragment extends Fragment {

	private FragmentTabHost tabHost;
	private String[] tabTitles = {"Month", "Date"};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		tabHost = new FragmentTabHost(getActivity());
		tabHost.setBackgroundColor(getResources().getColor(
				R.color.actionbar2));
		// setup must come before addTab. The child fragment manager nests the tab fragments under
		// this fragment inside the realtabcontent container.
		tabHost.setup(getActivity(), getChildFragmentManager(), R.id.realtabcontent);

		// tabTitles[1], "Date", labels the first tab added, so tab order differs from the array
		// order.
		tabHost.addTab(tabHost.newTabSpec("MonthlyInterestDateFragment")
				.setIndicator(tabTitles[1]),
				InterestByDateFragment.class, null);

		tabHost.addTab(
				tabHost.newTabSpec("MonthlyInterestDurationFragment")
						.setIndicator(tabTitles[0]),
				InterestByMonthsFragment.class,
				null);

		return tabHost;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Each tab indicator is expected to hold a TextView with android.R.id.title; the cast and
		// setTextColor rely on it.
		for (int i = 0; i < tabHost.getTabWidget().getChildCount(); i++) {
			TextView tv = (TextView) tabHost.getTabWidget().getChildAt(i)
					.findViewById(android.R.id.title);
			tv.setTextColor(getResources().getColor(R.color.white));
		}
		hideKeyboard();

	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		tabHost = null;
	}

	/**
	 * Errors are swallowed, such as no focused view, so this is harmless when no keyboard is
	 * showing.
	 */
	public void hideKeyboard() {
		try {
			InputMethodManager imm = (InputMethodManager) getActivity()
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(getActivity()
					.getCurrentFocus().getWindowToken(),
					0);
		} catch (Exception e) {
		}
	}

}
