/*
 * Checks the pure calculations in InterestCalculator and EmiCalculator against figures worked out
 * by hand.
 */
package elrirex.interestcalculator;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import unnamed.EmiCalculator;
import unnamed.InterestCalculator;

/** The figures every calculator screen rests on. */
public class CalculatorRulesTest {

    @Test
    public void interestIsRoundedToTwoDecimals() {
        // A delta of 0 means results must already be rounded: 1000 × 3.3333 × 1 / 100 = 33.333
        // must come back as 33.33, and with four compoundings a year 1000 × 1.025^8 − 1000 gives
        // 218.40.
        assertEquals(100.00, InterestCalculator.simpleInterest(1000, 5, 2), 0);
        assertEquals(33.33, InterestCalculator.simpleInterest(1000, 3.3333, 1), 0);
        assertEquals(218.40, InterestCalculator.compoundInterest(1000, 10, 2, 4), 0);
        assertEquals(210.00, InterestCalculator.compoundInterest(1000, 10, 2, 1), 0);
    }

    @Test
    public void durationsAndAmountsConvertAsTheScreensShowThem() {
        // 1 + 6/12 + 15/360 = 1.54167, so a day counts as 1/360 of a year; with 365 days it would
        // be 1.5411, outside the tolerance.
        assertEquals(1.5417, InterestCalculator.toYears(1, 6, 15), 0.0001);
        assertEquals("1,234,567.50", InterestCalculator.formatCurrency(1234567.5));
        assertEquals("0.05", InterestCalculator.formatCurrency(0.049));
    }

    @Test
    public void emiSpreadsPrincipalAndMonthlyInterestOverTheTerm() {
        assertEquals(0.01, EmiCalculator.toMonthlyRate(12), 1e-12);
        assertEquals(8884.8789, EmiCalculator.calculateEmi(100000, 12, 12), 0.0001);
        assertEquals(1000 * 1.01, EmiCalculator.calculateEmi(1000, 12, 1), 1e-9);
        assertEquals(1000, EmiCalculator.calculateEmi(12000, 0, 12), 1e-9);
    }
}
