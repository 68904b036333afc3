/*
 * Arithmetic modulo a prime, 929 with generator 3 by default, using precomputed power and
 * logarithm tables. With these tables, multiplication and inversion become lookups and sums of
 * exponents. The constructor fills expTable with successive powers of the generator and logTable
 * as its inverse, then builds the zero and one polynomials that GaloisPoly and the decoder reuse.
 * Addition and subtraction are plain modular sums. Multiply, inverse and log reject or
 * special-case zero, because zero has no logarithm.
 */
package app.reedsolomon;

public final class GaloisField {
    public static final GaloisField DEFAULT_FIELD = new GaloisField(929, 3);
    public final int size;
    public final int[] expTable;
    public final int[] logTable;
    public final GaloisPoly zero;
    public final GaloisPoly one;

    public GaloisField(int primitive, int generator) {
        this.size = primitive;
        this.expTable = new int[primitive];
        this.logTable = new int[primitive];
        int x = 1;
        for (int i = 0; i < primitive; i++) {
            this.expTable[i] = x;
            x = (x * generator) % primitive;
        }
        // Only the first primitive-1 powers are indexed; expTable[primitive-1] wraps back to 1,
        // and indexing it would set logTable[1] to primitive-1 instead of 0.
        for (int i = 0; i < primitive - 1; i++) {
            this.logTable[this.expTable[i]] = i;
        }
        this.zero = new GaloisPoly(this, new int[]{0});
        this.one = new GaloisPoly(this, new int[]{1});
    }

    public GaloisPoly monomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return this.zero;
        }
        int[] coefficients = new int[degree + 1];
        coefficients[0] = coefficient;
        return new GaloisPoly(this, coefficients);
    }

    public int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        // a^-1 is g^(size-1-log a); for a = 3 in the default field, log is 1, so the result is
        // expTable[927].
        return this.expTable[(this.size - this.logTable[a]) - 1];
    }

    public int log(int a) {
        if (a == 0) {
            throw new IllegalArgumentException();
        }
        return this.logTable[a];
    }

    public int add(int a, int b) {
        return (a + b) % this.size;
    }

    public int exp(int a) {
        return this.expTable[a];
    }

    public GaloisPoly getOne() {
        return this.one;
    }

    public int getSize() {
        return this.size;
    }

    public GaloisPoly getZero() {
        return this.zero;
    }

    public int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        // Exponents add modulo size-1, the length of the power cycle.
        return this.expTable[(this.logTable[a] + this.logTable[b]) % (this.size - 1)];
    }

    public int subtract(int a, int b) {
        return (a + this.size - b) % this.size;
    }
}
