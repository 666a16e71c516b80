/*
 * Drives the calculator activities under Robolectric through the Screens helpers: each test starts
 * a screen, types into its fields, picks dates, clicks, and compares the shown text character for
 * character. The private helper calculate fills principal, rate and time in that order and then
 * presses Calculate, and openTab switches tabs first. Dates are given with zero-based months, so 0
 * is January and 6 is July.
 */
package elrirex.interestcalculator;

import static elrirex.interestcalculator.Screens.click;
import static elrirex.interestcalculator.Screens.follow;
import static elrirex.interestcalculator.Screens.idle;
import static elrirex.interestcalculator.Screens.pickDate;
import static elrirex.interestcalculator.Screens.start;
import static elrirex.interestcalculator.Screens.text;
import static elrirex.interestcalculator.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.Spinner;
import android.widget.TabWidget;

import elrirex.interestcalculator.activity.DateDifferenceActivity;
import elrirex.interestcalculator.activity.EmiActivity;
import elrirex.interestcalculator.activity.FragmentActivity;
import elrirex.interestcalculator.activity.MonthlyInterestActivity;
import elrirex.interestcalculator.activity.SimpleInterestActivity;
import elrirex.interestcalculator.activity.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The calculator screens, used as a user would: type, pick dates, click, read the result. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorScreensTest {

    /**
     * idle() runs after the click so the tab switch is processed before the test types into the
     * newly shown tab.
     */
    private static void openTab(Activity activity, int index) {
        ((TabWidget) activity.findViewById(android.R.id.tabs)).getChildTabViewAt(index).performClick();
        idle();
    }

    private static void calculate(Activity activity, String... fields) {
        // Values are matched to ids by position, so the date tabs pass two values and leave the
        // time field alone; a fourth value would run past this array.
        int[] ids = {R.id.etPrincipal, R.id.etRate, R.id.etTime};
        for (int i = 0; i < fields.length; i++) {
            type(activity, ids[i], fields[i]);
        }
        click(activity, R.id.btnCalculate);
    }

    @Test
    public void startImageOpensTheMenuWhoseButtonsOpenEachCalculator() {
        // With read permission granted the start image opens the menu; the next test denies it to
        // show the other path.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        FragmentActivity main = start(FragmentActivity.class);
        click(main, R.id.start);
        Activity menu = follow(main);
        assertEquals(StartActivity.class, menu.getClass());

        int[] buttons = {R.id.btnSimpleInterest, R.id.btnMonthlyInterest, R.id.btnEmi, R.id.btnDateDifference};
        Class<?>[] screens = {SimpleInterestActivity.class, MonthlyInterestActivity.class, EmiActivity.class,
                DateDifferenceActivity.class};
        // Every button is clicked on the same menu instance, and each click must start its own
        // screen.
        for (int i = 0; i < buttons.length; i++) {
            click(menu, buttons[i]);
            assertEquals(screens[i], follow(menu).getClass());
        }
    }

    @Test
    public void startWithoutReadPermissionAsksForItInstead() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        FragmentActivity main = start(FragmentActivity.class);
        shadowOf(main).clearNextStartedActivities();
        click(main, R.id.start);
        // No screen starts; the app asks for the permission with request code 3 instead.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(3, shadowOf(main).getLastRequestedPermission().requestCode);
    }

    @Test
    public void yearTabGivesSimpleAndCompoundInterest() {
        SimpleInterestActivity screen = start(SimpleInterestActivity.class);
        calculate(screen, "1000", "5", "2");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.result).getVisibility());
        // 1000 × 5 × 2 / 100 = 100.00, and the total 1,100.00 is grouped with commas.
        assertEquals("Simple Interest is : 100.00\nTotal Amount is : 1,100.00", text(screen, R.id.tvInterestResult));

        // At spinner position 1, 10% over 2 years compounds four times a year: 1000 × 1.025^8 −
        // 1000 = 218.40.
        click(screen, R.id.rdBtnCI);
        ((Spinner) screen.findViewById(R.id.spinnerCI_Time_list)).setSelection(1);
        idle();
        calculate(screen, "1000", "10", "2");
        assertEquals("Compound Interest is  : 218.40\nTotal Amount is : 1,218.40", text(screen, R.id.tvInterestResult));
    }

    @Test
    public void eachCompoundIntervalCompoundsThatManyTimesAYear() {
        SimpleInterestActivity screen = start(SimpleInterestActivity.class);
        click(screen, R.id.rdBtnCI);
        // Positions 0 to 3 compound 12, 4, 2 and 1 times a year: 1000 × (1 + 0.1/12)^24 − 1000 =
        // 220.39, 1.025^8 gives 218.40, 1.05^4 gives 215.51 and 1.1^2 gives 210.00.
        String[] interest = {"220.39", "218.40", "215.51", "210.00"};
        for (int position = 0; position < interest.length; position++) {
            ((Spinner) screen.findViewById(R.id.spinnerCI_Time_list)).setSelection(position);
            idle();
            calculate(screen, "1000", "10", "2");
            // Passing the text as the message shows the actual result when the prefix check fails.
            assertTrue(text(screen, R.id.tvInterestResult), text(screen, R.id.tvInterestResult)
                    .startsWith("Compound Interest is  : " + interest[position] + "\n"));
        }
    }

    @Test
    public void yearTabNamesTheFirstBadFieldAndResetClearsAll() {
        SimpleInterestActivity screen = start(SimpleInterestActivity.class);
        // Fields are checked in the order principal, rate, time, and only the first bad one is
        // named; "five" fails because it is not a number.
        calculate(screen, "", "5", "2");
        assertEquals("*Please enter valid Principal.", text(screen, R.id.tvError));
        calculate(screen, "1000", "five", "2");
        assertEquals("*Please enter valid Rate.", text(screen, R.id.tvError));
        calculate(screen, "1000", "5", "");
        assertEquals("*Please enter valid Time (in years).", text(screen, R.id.tvError));
        // A failed check leaves the result text empty.
        assertEquals("", text(screen, R.id.tvInterestResult));

        calculate(screen, "1000", "5", "2");
        // A valid calculation clears the earlier error.
        assertEquals("", text(screen, R.id.tvError));
        click(screen, R.id.btnReset);
        for (int id : new int[] {R.id.etPrincipal, R.id.etRate, R.id.etTime, R.id.tvError, R.id.tvInterestResult}) {
            assertEquals("", text(screen, id));
        }
        // Reset also hides the result panel that the valid calculation showed.
        assertEquals(View.GONE, screen.findViewById(R.id.result).getVisibility());
    }

    @Test
    public void dateTabGivesInterestBetweenPickedDates() {
        SimpleInterestActivity screen = start(SimpleInterestActivity.class);
        openTab(screen, 1);
        pickDate(screen, R.id.etStartDate, 2023, 0, 15);
        // 15 Jan 2023 to 15 Jul 2025 is 2 years 6 months, so simple interest is 1000 × 10 × 2.5 /
        // 100 = 250.00.
        pickDate(screen, R.id.etEndDate, 2025, 6, 15);
        assertEquals("15 Jan  2023", text(screen, R.id.etStartDate));
        assertEquals("Durations: 2 years 6 months 0 days", text(screen, R.id.tvTimeResult));
        calculate(screen, "1000", "10");
        assertEquals("Simple Interest is : 250.00\nTotal Amount is : 1,250.00", text(screen, R.id.tvInterestResult));
        calculate(screen, "", "10");
        // An empty principal blanks the result rather than keeping the last one.
        assertEquals("", text(screen, R.id.tvInterestResult));
        calculate(screen, "1000", "10");
        assertEquals("", text(screen, R.id.tvError));

        // Position 3 compounds once a year over the fractional span: 1000 × 1.1^2.5 − 1000 =
        // 269.06.
        click(screen, R.id.rdBtnCI);
        ((Spinner) screen.findViewById(R.id.spinnerCI_Time_list)).setSelection(3);
        idle();
        calculate(screen, "1000", "10");
        assertEquals("Compound Interest is  : 269.06\nTotal Amount is : 1,269.06", text(screen, R.id.tvInterestResult));

        // A new screen starts with no dates, so the date tab refuses to calculate.
        SimpleInterestActivity again = start(SimpleInterestActivity.class);
        openTab(again, 1);
        calculate(again, "1000", "10");
        assertEquals("*Please select valid dates.", text(again, R.id.tvError));
    }

    @Test
    public void dateTabRefusesAnEndBeforeTheStartAndResetClearsIt() {
        SimpleInterestActivity screen = start(SimpleInterestActivity.class);
        openTab(screen, 1);
        pickDate(screen, R.id.etStartDate, 2024, 5, 1);
        pickDate(screen, R.id.etEndDate, 2024, 4, 1);
        // Picking 1 May after a 1 Jun start shows the error at once, before any calculation.
        assertEquals(" *End date must be greater than Start date.", text(screen, R.id.tvError));
        calculate(screen, "1000", "10");
        assertEquals("*Please select valid dates.", text(screen, R.id.tvError));
        assertEquals("", text(screen, R.id.tvInterestResult));

        // Reset clears both dates and the duration, so the dates check still fails afterwards.
        click(screen, R.id.btnReset);
        for (int id : new int[] {R.id.etPrincipal, R.id.etRate, R.id.etStartDate, R.id.etEndDate, R.id.tvTimeResult,
                R.id.tvError}) {
            assertEquals("", text(screen, id));
        }
        calculate(screen, "1000", "10");
        assertEquals("*Please select valid dates.", text(screen, R.id.tvError));
    }

    @Test
    public void monthlyScreenGivesInterestByDatesAndByMonths() {
        MonthlyInterestActivity screen = start(MonthlyInterestActivity.class);
        pickDate(screen, R.id.etStartDate, 2024, 0, 15);
        pickDate(screen, R.id.etEndDate, 2024, 2, 20);
        assertEquals("Durations: 2 months 5 days", text(screen, R.id.tvTimeResult));
        calculate(screen, "1000", "2");
        // At 2% a month with a 30-day month, 1000 × 0.02 × (2 + 5/30) = 43.33.
        assertEquals("Interest is : 43.33\nTotal Amount is : 1,043.33", text(screen, R.id.tvInterestResult));
        MonthlyInterestActivity again = start(MonthlyInterestActivity.class);
        // With only an end date picked, the span is refused.
        pickDate(again, R.id.etEndDate, 2024, 5, 20);
        calculate(again, "1000", "2");
        assertEquals("*Please select valid dates.", text(again, R.id.tvError));

        openTab(screen, 1);
        type(screen, R.id.etTimeInMonth, "2");
        type(screen, R.id.etTimeInDay, "10");
        calculate(screen, "1000", "2");
        // 2 months 10 days gives 1000 × 0.02 × (2 + 10/30) = 46.67.
        assertEquals("Interest is : 46.67\nTotal Amount is : 1,046.67", text(screen, R.id.tvInterestResult));
    }

    @Test
    public void monthlyScreenRefusesAnEmptySpan() {
        MonthlyInterestActivity screen = start(MonthlyInterestActivity.class);
        pickDate(screen, R.id.etStartDate, 2024, 0, 15);
        pickDate(screen, R.id.etEndDate, 2024, 0, 15);
        calculate(screen, "1000", "2");
        // Equal start and end dates give an empty span, which counts as invalid.
        assertEquals("*Please select valid dates.", text(screen, R.id.tvError));
        calculate(screen, "", "2");
        // With the same empty span, an empty principal is the error named, so the principal is
        // checked before the dates.
        assertEquals("*Please enter valid Principal.", text(screen, R.id.tvError));

        openTab(screen, 1);
        calculate(screen, "1000", "2");
        // The months tab needs a month or day count, and neither has been typed yet.
        assertEquals("*Please enter valid months/days.", text(screen, R.id.tvError));
        assertEquals("", text(screen, R.id.tvInterestResult));
        type(screen, R.id.etTimeInDay, "15");
        calculate(screen, "1000", "x");
        // With 15 days typed, the non-numeric rate is what fails now.
        assertEquals("*Please enter valid Rate.", text(screen, R.id.tvError));
    }

    @Test
    public void emiScreenGivesInstalmentInterestAndTotalAndBackFinishes() {
        EmiActivity screen = start(EmiActivity.class);
        calculate(screen, "100000", "12", "12");
        // At 1% a month for 12 months the instalment is 8,884.8789; 12 of them make 106,618.55,
        // and that minus 100,000 is the 6,618.55 of interest.
        assertEquals("Monthly EMI : 8,884.88\nTotal Interest Payable : 6,618.55\nTotal Payment : 106,618.55",
                text(screen, R.id.tvInterestResult));
        calculate(screen, "100000", "12", "");
        assertEquals("*Please enter valid Loan Term (in Months).", text(screen, R.id.tvError));
        assertEquals("", text(screen, R.id.tvInterestResult));

        // The back arrow finishes the screen.
        click(screen, R.id.backpress);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void dateDifferenceScreenGivesDaysAndYearsMonthsDaysAndBackFinishes() {
        DateDifferenceActivity screen = start(DateDifferenceActivity.class);
        pickDate(screen, R.id.etStartDate, 2024, 0, 15);
        pickDate(screen, R.id.etEndDate, 2024, 2, 20);
        // 2024 is a leap year: 16 days left in January, 29 in February and 20 in March make 65
        // days.
        assertEquals("Total Number of Days : 65\n\n Durations: 0 years 2 months 5 days", text(screen, R.id.tvResult));
        pickDate(screen, R.id.etEndDate, 2023, 11, 31);
        // 31 Dec 2023 lies before the 15 Jan 2024 start.
        assertEquals(" *End date must be greater than Start date.", text(screen, R.id.tvError));

        click(screen, R.id.backpress);
        assertTrue(screen.isFinishing());
        DateDifferenceActivity again = start(DateDifferenceActivity.class);
        pickDate(again, R.id.etEndDate, 2024, 5, 20);
        // With only an end date picked, the result is a single space.
        assertEquals(" ", text(again, R.id.tvResult));
    }
}
