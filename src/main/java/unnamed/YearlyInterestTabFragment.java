/*
 * Builds the yearly screen as a FragmentTabHost in code. It adds a Year tab holding
 * YearlyInterestFragment and then a Date tab holding DateInterestFragment. onResume turns each tab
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

public class YearlyInterestTabFragment extends Fragment {

	private FragmentTabHost tabHost;
	private String[] tabTitles = {"Year", "Date"};
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		tabHost = new FragmentTabHost(getActivity());
		tabHost.setBackgroundColor(getResources().getColor(R.color.actionbar1));
		// setup must come before addTab. The child fragment manager nests the tab fragments under
		// this fragment inside realtabcontent.
		tabHost.setup(getActivity(), getChildFragmentManager(), R.id.realtabcontent);

		// Tabs appear in the order added: Year first, then Date.
		tabHost.addTab(tabHost.newTabSpec("YearlyInterestFragment").setIndicator(tabTitles[0]),
				YearlyInterestFragment.class, null);

		tabHost.addTab(tabHost.newTabSpec("DateInterestFragment").setIndicator(tabTitles[1]),
				DateInterestFragment.class, null);

		return tabHost;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Each tab indicator is expected to hold a TextView with android.R.id.title; the cast
		// relies on it.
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
	 * Errors are swallowed, such as no focused view, so calling this with no keyboard shown does
	 * nothing.
	 */
	public void hideKeyboard() {
		try {
			InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
					Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(getActivity()
					.getCurrentFocus().getWindowToken(), 0);
		} catch (Exception e) {
		}
	}

}
