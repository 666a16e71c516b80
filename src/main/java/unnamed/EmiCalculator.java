package unnamed;

public class EmiCalculator {

	/**
	 * Converts an annual percentage to a monthly fraction: 12 becomes 0.01.
	 */
	public static double toMonthlyRate(double rate) {
		return rate / 12 / 100;
	}
	
	public static double calculateEmi(double principal, double rate, double months) {
		 // Monthly EMI = [P x R x (1+R)N]/[(1+R)N-1]
		double MonthlyRate = toMonthlyRate(rate);
		if (MonthlyRate == 0) {
			// With no interest the formula is 0/0; the instalment is the principal spread evenly.
			return principal / months;
		}
		return principal * MonthlyRate * Math.pow(1 + MonthlyRate, months) / (Math.pow(MonthlyRate + 1, months) - 1);
	}

}
