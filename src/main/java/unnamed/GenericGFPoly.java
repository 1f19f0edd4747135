/*
 * Stores a polynomial as an array of coefficients ordered from the highest power down. Leading
 * zeros are removed, so the first entry is nonzero unless the polynomial is the single value 0.
 * Addition, multiplication and division build new instances through the constructor, which keeps
 * that rule. They combine coefficients only through the shared field object, and mixing two
 * different fields is rejected. divide runs long division with addOrSubtract and
 * multiplyByMonomial. toString prints coefficients in a^n form using field.g.
 */
package unnamed;

/**
* Represents a polynomial whose coefficients are elements of a GF.
*/
public final class GenericGFPoly {
	/**
	* The GF instance to which all coefficients belong.
	*/
	public final cx1 field;

	/**
	 * Highest power first; coefficients[0] is nonzero unless the array is {0}, and isZero depends
	 * on that.
	 */
	public final int[] coefficients;

	/**
	 * An empty array is rejected. Otherwise leading zeros are dropped: {0, 0, 3, 1} becomes {3, 1}
	 * and {0, 0} becomes {0}. An array with no leading zero is stored as the caller's own array,
	 * not a copy.
	 */
	public GenericGFPoly(cx1 field, int[] coefficients) {
		if (coefficients.length != 0) {
			this.field = field;
			int length = coefficients.length;
			// Leading zero coefficients are stripped
			if (length > 1 && coefficients[0] == 0) {
				int i = 1;
				while (i < length && coefficients[i] == 0) {
					i++;
				}
				if (i == length) {
					this.coefficients = new int[]{0};
					return;
				}
				int[] trimmed = new int[length - i];
				this.coefficients = trimmed;
				System.arraycopy(coefficients, i, trimmed, 0, trimmed.length);
				return;
			}
			this.coefficients = coefficients;
			return;
		}
		ArgumentCheck.fail();
		throw null;
	}

	/**
	 * Aligns the shorter array with the low-order end of the longer one. With lengths 4 and 2,
	 * lengthDiff is 2: sum[0] and sum[1] copy the longer array, and sum[2] and sum[3] combine the
	 * pairs through cx1.a. A zero operand returns the other instance itself. The constructor
	 * strips any leading terms that cancel.
	 */
	public final GenericGFPoly addOrSubtract(GenericGFPoly other) {
		if (this.field.equals(other.field)) {
			if (isZero()) {
				return other;
			}
			if (other.isZero()) {
				return this;
			}
			int[] larger = this.coefficients;
			int[] smaller = other.coefficients;
			if (larger.length <= smaller.length) {
				int[] swap = larger;
				larger = smaller;
				smaller = swap;
			}
			int[] sum = new int[larger.length];
			int lengthDiff = larger.length - smaller.length;
			System.arraycopy(larger, 0, sum, 0, lengthDiff);
			for (int i = lengthDiff; i < larger.length; i++) {
				sum[i] = cx1.a(smaller[i - lengthDiff], larger[i]);
			}
			return new GenericGFPoly(this.field, sum);
		}
		ArgumentChecks.fail("GenericGFPolys do not have same GenericGF field");
		return null;
	}

	/**
	 * Each pass takes field.h of the remainder's leading coefficient and field.f of the divisor's
	 * leading coefficient. The divisor is shifted by the degree gap, scaled by that value, and
	 * folded into the remainder, while the matching monomial from field.b is added to the
	 * quotient. Returns {quotient, remainder}. The loop stops once the remainder is zero or of
	 * lower degree than the divisor.
	 */
	public final GenericGFPoly[] divide(GenericGFPoly other) {
		if (this.field.equals(other.field)) {
			if (other.isZero()) {
				ArgumentChecks.fail("Divide by 0");
				return null;
			}
			GenericGFPoly quotient = this.field.e();
			int inverseLeading = this.field.f(other.getCoefficient(other.getDegree()));
			GenericGFPoly remainder = this;
			while (remainder.getDegree() >= other.getDegree() && !remainder.isZero()) {
				int degree = remainder.getDegree() - other.getDegree();
				int scale = this.field.h(remainder.getCoefficient(remainder.getDegree()), inverseLeading);
				GenericGFPoly term = other.multiplyByMonomial(degree, scale);
				quotient = quotient.addOrSubtract(this.field.b(degree, scale));
				remainder = remainder.addOrSubtract(term);
			}
			return new GenericGFPoly[]{quotient, remainder};
		}
		ArgumentChecks.fail("GenericGFPolys do not have same GenericGF field");
		return null;
	}

	/**
	* @return coefficient of x^degree term in this polynomial
	*/
	public final int getCoefficient(int degree) {
		// Indexes from the end because the array is highest power first: for {3, 1}, degree 0
		// reads index 1 and degree 1 reads index 0.
		return this.coefficients[(this.coefficients.length - 1) - degree];
	}

	/**
	* @return coefficients of this polynomial, ordered from highest power to lowest
	*/
	public final int[] getCoefficients() {
		return this.coefficients;
	}

	/**
	* @return degree of this polynomial
	*/
	public final int getDegree() {
		return this.coefficients.length - 1;
	}

	/**
	* @return true iff this polynomial is the monomial "0"
	*/
	public final boolean isZero() {
		// Checks only the first entry, relying on the constructor having stripped leading zeros.
		return this.coefficients[0] == 0;
	}

	/**
	 * Both arrays are highest power first, so term i times term j lands at index i + j; lengths 2
	 * and 3 give a product of length 4. A zero operand returns field.e() instead.
	 */
	public final GenericGFPoly multiply(GenericGFPoly other) {
		if (this.field.equals(other.field)) {
			if (!isZero() && !other.isZero()) {
				int[] coefficients = this.coefficients;
				int length = coefficients.length;
				int[] otherCoefficients = other.coefficients;
				int otherLength = otherCoefficients.length;
				int[] product = new int[(length + otherLength) - 1];
				for (int i = 0; i < length; i++) {
					int coefficient = coefficients[i];
					for (int j = 0; j < otherLength; j++) {
						int index = i + j;
						product[index] = cx1.a(product[index], this.field.h(coefficient, otherCoefficients[j]));
					}
				}
				return new GenericGFPoly(this.field, product);
			}
			return this.field.e();
		}
		ArgumentChecks.fail("GenericGFPolys do not have same GenericGF field");
		return null;
	}

	/**
	* @return this * (scalar * xDegree)
	*/
	public final GenericGFPoly multiplyByMonomial(int degree, int scalar) {
		if (degree >= 0) {
			if (scalar == 0) {
				return this.field.e();
			}
			int[] coefficients = this.coefficients;
			int length = coefficients.length;
			// The last degree entries stay zero, which shifts every term up: {3, 1} with degree 2
			// gives length 4, with the last two entries 0.
			int[] product = new int[degree + length];
			for (int i = 0; i < length; i++) {
				product[i] = this.field.h(coefficients[i], scalar);
			}
			return new GenericGFPoly(this.field, product);
		}
		ArgumentCheck.fail();
		return null;
	}

	/**
	 * Walks degrees from highest to lowest and skips zero coefficients. A coefficient of 1 is
	 * omitted except on the constant term; any other prints as 1, a or a^n by the value field.g
	 * returns. For degree 2 with coefficient 1 and a constant c where field.g(c) is 3, the output
	 * is x^2 + a^3.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(getDegree() * 8);
		for (int degree = getDegree(); degree >= 0; degree--) {
			int coefficient = getCoefficient(degree);
			if (coefficient != 0) {
				if (coefficient < 0) {
					sb.append(" - ");
					coefficient = 0 - coefficient;
				} else if (sb.length() > 0) {
					sb.append(" + ");
				}
				if (degree == 0 || coefficient != 1) {
					int exponent = this.field.g(coefficient);
					if (exponent == 0) {
						sb.append('1');
					} else if (exponent == 1) {
						sb.append('a');
					} else {
						sb.append("a^");
						sb.append(exponent);
					}
				}
				if (degree != 0) {
					if (degree == 1) {
						sb.append('x');
					} else {
						sb.append("x^");
						sb.append(degree);
					}
				}
			}
		}
		return sb.toString();
	}
}
