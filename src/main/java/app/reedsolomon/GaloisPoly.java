/*
 * Polynomials with coefficients in a GaloisField, stored highest degree first, so coefficients[0]
 * is the leading term and the last element is the constant. The constructor trims leading zeros,
 * so the array length always fixes the degree and the zero polynomial is the single element {0};
 * isZero and getDegree rely on that. Operations return a new polynomial, one of their operands
 * unchanged, or the field's shared zero. Those taking a second polynomial require both to share an
 * equal field.
 */
package app.reedsolomon;

public final class GaloisPoly {
    public final GaloisField field;
    public final int[] coefficients;

    public GaloisPoly(GaloisField field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int length = coefficients.length;
        // Arrays of length one or with a nonzero leading term are stored as given, not copied, so
        // later writes to the caller's array change this polynomial.
        if (length <= 1 || coefficients[0] != 0) {
            this.coefficients = coefficients;
            return;
        }
        // Strip leading zero coefficients
        int i = 1;
        while (i < length && coefficients[i] == 0) {
            i++;
        }
        // Every coefficient was zero, e.g. {0,0,0}, which collapses to {0}.
        if (i == length) {
            this.coefficients = new int[]{0};
            return;
        }
        // For {0,0,5,2} the scan stops at i = 2, leaving {5,2}, degree 1.
        this.coefficients = new int[length - i];
        System.arraycopy(coefficients, i, this.coefficients, 0, this.coefficients.length);
    }

    public GaloisPoly addOrSubtract(GaloisPoly b) {
        if (!this.field.equals(b.field)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (isZero()) {
            return b;
        }
        if (b.isZero()) {
            return this;
        }
        int[] larger = this.coefficients;
        int[] smaller = b.coefficients;
        // Puts the longer array in larger; with equal lengths, either order works.
        if (larger.length <= smaller.length) {
            int[] temp = larger;
            larger = smaller;
            smaller = temp;
        }
        int[] sum = new int[larger.length];
        // Arrays are aligned at the constant end, so the first length terms of the longer one have
        // no partner and are copied as is; lengths 4 and 2 give length 2, and only indices 2 and 3
        // are summed.
        int length = larger.length - smaller.length;
        System.arraycopy(larger, 0, sum, 0, length);
        for (int i = length; i < larger.length; i++) {
            sum[i] = this.field.add(smaller[i - length], larger[i]);
        }
        return new GaloisPoly(this.field, sum);
    }

    public int evaluateAt(int a) {
        // Shortcuts: at 0 only the constant term survives, and at 1 the value is the sum of all
        // coefficients.
        if (a == 0) {
            return getCoefficient(0);
        }
        if (a == 1) {
            int result = 0;
            for (int coefficient : this.coefficients) {
                result = this.field.add(result, coefficient);
            }
            return result;
        }
        int[] coefficients = this.coefficients;
        int result = coefficients[0];
        int length = coefficients.length;
        // Horner's rule: for {2,3,1} at a = 5, result goes 2, then 2*5+3 = 13, then 13*5+1 = 66.
        for (int i = 1; i < length; i++) {
            result = this.field.add(this.field.multiply(a, result), this.coefficients[i]);
        }
        return result;
    }

    public int getCoefficient(int degree) {
        // Degrees count from the constant end, so degree 0 reads the last element; a degree above
        // getDegree gives a negative index and throws.
        return this.coefficients[(this.coefficients.length - 1) - degree];
    }

    public int getDegree() {
        return this.coefficients.length - 1;
    }

    public boolean isZero() {
        // Holds because the constructor strips leading zeros, so only the zero polynomial starts
        // with 0.
        return this.coefficients[0] == 0;
    }

    public GaloisPoly scalar(int factor) {
        if (factor == 0) {
            return this.field.getZero();
        }
        if (factor == 1) {
            return this;
        }
        int[] coefficients = this.coefficients;
        int[] product = new int[coefficients.length];
        for (int i = 0; i < coefficients.length; i++) {
            product[i] = this.field.multiply(coefficients[i], factor);
        }
        return new GaloisPoly(this.field, product);
    }

    public GaloisPoly multiply(GaloisPoly other) {
        if (!this.field.equals(other.field)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (isZero() || other.isZero()) {
            return this.field.getZero();
        }
        int[] coefficients = this.coefficients;
        int length = coefficients.length;
        int[] otherCoefficients = other.coefficients;
        int otherLength = otherCoefficients.length;
        // The product's degree is the sum of the degrees, hence length + otherLength - 1 slots;
        // each pair i, j adds into slot i + j.
        int[] product = new int[(length + otherLength) - 1];
        for (int i = 0; i < length; i++) {
            int coefficient = coefficients[i];
            for (int j = 0; j < otherLength; j++) {
                product[i + j] = this.field.add(product[i + j], this.field.multiply(coefficient, otherCoefficients[j]));
            }
        }
        return new GaloisPoly(this.field, product);
    }

    public GaloisPoly multiplyByMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return this.field.getZero();
        }
        int[] coefficients = this.coefficients;
        int length = coefficients.length;
        // The array is highest degree first, so shifting by degree leaves that many trailing zero
        // slots after the scaled terms; {3,1} shifted by 2 gives {3c,c,0,0}.
        int[] product = new int[degree + length];
        for (int i = 0; i < length; i++) {
            product[i] = this.field.multiply(coefficients[i], coefficient);
        }
        return new GaloisPoly(this.field, product);
    }

    public GaloisPoly negative() {
        int length = this.coefficients.length;
        int[] negated = new int[length];
        for (int i = 0; i < length; i++) {
            // Each coefficient becomes size minus itself modulo size, so 0 stays 0 and 5 becomes
            // 924 in the default field.
            negated[i] = this.field.subtract(0, this.coefficients[i]);
        }
        return new GaloisPoly(this.field, negated);
    }

    public GaloisPoly subtract(GaloisPoly other) {
        if (!this.field.equals(other.field)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (other.isZero()) {
            return this;
        }
        // Subtraction is addition of the negation, since addOrSubtract only adds.
        return addOrSubtract(other.negative());
    }

    @Override
    public String toString() {
        // The capacity is only a starting hint; for degree 0 it is 0, and the builder grows as
        // needed.
        StringBuilder sb = new StringBuilder(getDegree() * 8);
        for (int degree = getDegree(); degree >= 0; degree--) {
            int coefficient = getCoefficient(degree);
            if (coefficient != 0) {
                if (coefficient < 0) {
                    sb.append(" - ");
                    coefficient = -coefficient;
                } else if (sb.length() > 0) {
                    sb.append(" + ");
                }
                // A coefficient of 1 is printed only for the constant term, so 1x^2 shows as x^2.
                if (degree == 0 || coefficient != 1) {
                    sb.append(coefficient);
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
