/*
 * Computes simple and compound interest from a principal, a yearly percentage rate and a time in
 * years. Each result is rounded to two decimals, and formatCurrency formats amounts with grouping
 * separators.
 */
package unnamed;

import java.text.DecimalFormat;

public class InterestCalculator {
	
	public static double simpleInterest(double p, double r, double t){
		// Rate is a percentage, so 1000 at 5 for 2 years gives 1000*2*0.05 = 100.00.
		double SI = (p * t * (r/100));

		try{
			DecimalFormat df2 = new DecimalFormat("0.00");
			// Formatting with the "0.00" pattern and parsing back rounds to two decimals; if the
			// parse throws, the unrounded value is returned.
			SI = Double.parseDouble(df2.format(SI));
		}catch(Exception e){
			e.printStackTrace();
		}
		return SI;
	}
	
	/**
	 * comtime is the number of compoundings per year, e.g. 1000 at 12 compounded monthly (12) for
	 * 1 year gives 1000*1.01^12 - 1000 = 126.83.
	 */
	public static double compoundInterest(double p, double r, double t, int comtime){
//		Interest = P * [ {1 + (R/comtime)} ^ (comtime*Time) - 1 ]
		double CI = (Math.pow(1 + (r/(comtime*100)), (comtime*t)) * p - p);
		try{
			DecimalFormat df2 = new DecimalFormat("0.00");
			CI = Double.parseDouble(df2.format(CI));
		}catch(Exception e){
			e.printStackTrace();
		}
		return CI;
	}
	
	public static double toYears(int year, int month, int days){
		double monthInYear = .0;
		double dayInYear = .0;
		double time= 0;
		// Months and days become year fractions with 30-day months, so 6 months and 15 days give
		// 0.5 + 15/360 ≈ 0.5417.
		monthInYear = month/12.0;
		System.out.println("++++++++monthInYear"+monthInYear);
		dayInYear = (days/30.0)/12.0;
		System.out.println("++++++++dayInYear"+dayInYear);
		time = year+monthInYear+dayInYear;
		System.out.println("++++++++time"+time);
		
		return time;
	}
	
	public static String formatCurrency(double d){
		DecimalFormat df = new DecimalFormat("##,##,##,##0.00");
		return df.format(d);
	}
}
