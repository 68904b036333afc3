/*
 * Corrects errors in a codeword of field symbols, given highest degree first, using syndromes, the
 * extended Euclidean algorithm and a root search. decode evaluates the received polynomial at the
 * generator's powers numEcSymbols down to 1. If any result is nonzero, it hands x^numEcSymbols and
 * the syndrome polynomial to runEuclid, which yields the error locator and evaluator.
 * findErrorLocations tries every nonzero element for locator roots, and computeErrorMagnitudes
 * applies Forney's formula with the locator's formal derivative. decode then subtracts each
 * magnitude at its position. All steps share the default field.
 */
package app.reedsolomon;

import com.google.zxing.ChecksumException;

public final class ReedSolomonDecoder {
    public final GaloisField field;

    public ReedSolomonDecoder() {
        this.field = GaloisField.DEFAULT_FIELD;
    }

    /**
     * Corrects received in place and returns how many symbols were changed, or 0 when every
     * syndrome is zero. Throws ChecksumException when the errors cannot be located. The array is
     * shared with receivedPoly, so the writes below also change that polynomial.
     */
    public int decode(int[] received, int numEcSymbols, int[] erasurePositions) throws ChecksumException {
        GaloisPoly receivedPoly = new GaloisPoly(this.field, received);
        int[] syndromes = new int[numEcSymbols];
        // i runs from numEcSymbols down to 1, so syndromes[0] holds the value at g^numEcSymbols,
        // the syndrome polynomial's leading term, and the last slot holds the value at g^1.
        int i = numEcSymbols;
        boolean hasError = false;
        while (i > 0) {
            int syndrome = receivedPoly.evaluateAt(this.field.exp(i));
            syndromes[numEcSymbols - i] = syndrome;
            if (syndrome != 0) {
                i--;
                hasError = true;
            } else {
                i--;
            }
        }
        if (!hasError) {
            return 0;
        }
        // The erasure locator is built but not used further on.
        GaloisPoly erasureLocator = this.field.getOne();
        if (erasurePositions != null) {
            for (int position : erasurePositions) {
                int erasureExp = this.field.exp((received.length - 1) - position);
                GaloisField gf = this.field;
                erasureLocator = erasureLocator.multiply(new GaloisPoly(gf, new int[]{gf.subtract(0, erasureExp), 1}));
            }
        }
        // runEuclid stops once the remainder's degree falls below numEcSymbols/2; with 8 symbols,
        // that is degree 3 or less.
        GaloisPoly[] sigmaOmega = runEuclid(this.field.monomial(numEcSymbols, 1), new GaloisPoly(this.field, syndromes), numEcSymbols);
        GaloisPoly sigma = sigmaOmega[0];
        GaloisPoly omega = sigmaOmega[1];
        int[] errorLocations = findErrorLocations(sigma);
        int[] errorMagnitudes = computeErrorMagnitudes(omega, sigma, errorLocations);
        for (int index = 0; index < errorLocations.length; index++) {
            // Each location X = g^k marks the symbol k places from the end; in a 10-symbol array,
            // k = 2 gives position 7, and k of 10 or more goes negative and is rejected.
            int position = (received.length - 1) - this.field.log(errorLocations[index]);
            if (position < 0) {
                throw ChecksumException.getChecksumInstance();
            }
            received[position] = this.field.subtract(received[position], errorMagnitudes[index]);
        }
        return errorLocations.length;
    }

    public final int[] findErrorLocations(GaloisPoly errorLocator) throws ChecksumException {
        int degree = errorLocator.getDegree();
        int[] locations = new int[degree];
        int found = 0;
        // Tries x = 1 up to size-1, stopping early once degree roots are found, and stores each
        // root's inverse. A locator of degree d must yield exactly d roots, or the errors cannot
        // be located.
        for (int x = 1; x < this.field.getSize() && found < degree; x++) {
            if (errorLocator.evaluateAt(x) == 0) {
                locations[found] = this.field.inverse(x);
                found++;
            }
        }
        if (found == degree) {
            return locations;
        }
        throw ChecksumException.getChecksumInstance();
    }

    public final int[] computeErrorMagnitudes(GaloisPoly errorEvaluator, GaloisPoly errorLocator, int[] errorLocations) {
        int degree = errorLocator.getDegree();
        int[] derivativeCoefficients = new int[degree];
        // The derivative of c·x^i is i·c·x^(i-1), with i taken as a field element; coefficients
        // fill highest first, so degree i lands at index degree - i.
        for (int i = 1; i <= degree; i++) {
            derivativeCoefficients[degree - i] = this.field.multiply(i, errorLocator.getCoefficient(i));
        }
        // Formal derivative of the error locator
        GaloisPoly derivative = new GaloisPoly(this.field, derivativeCoefficients);
        int length = errorLocations.length;
        int[] magnitudes = new int[length];
        for (int i = 0; i < length; i++) {
            int inverse = this.field.inverse(errorLocations[i]);
            // Forney's formula: magnitude = -omega(X^-1) / sigma'(X^-1) for each location X.
            magnitudes[i] = this.field.multiply(this.field.subtract(0, errorEvaluator.evaluateAt(inverse)), this.field.inverse(derivative.evaluateAt(inverse)));
        }
        return magnitudes;
    }

    /**
     * Extended Euclid on a and b, tracking only the cofactor t of b, until the remainder's degree
     * drops below R/2. It returns {t, r}, both scaled so that t has constant term 1.
     */
    public final GaloisPoly[] runEuclid(GaloisPoly a, GaloisPoly b, int R) throws ChecksumException {
        if (a.getDegree() < b.getDegree()) {
            GaloisPoly temp = b;
            b = a;
            a = temp;
        }

        GaloisPoly r = a;
        GaloisPoly r_prev = b;
        GaloisPoly t = field.getZero();
        GaloisPoly tNext = field.getOne();

        while (true) {
            // Rotation: the last division's remainder becomes the divisor r, and the old divisor
            // becomes the dividend. On the first pass, this makes the lower-degree input the
            // divisor, with t = 1 and t_prev = 0.
            GaloisPoly rNext_prev = r_prev;
            r_prev = r;
            r = rNext_prev;
            GaloisPoly t_prev = t;
            t = tNext;

            if (r.getDegree() < R / 2) {
                break;
            }
            if (r.isZero()) {
                throw ChecksumException.getChecksumInstance();
            }

            GaloisPoly q = field.getZero();
            int denomLeadingTerm = r.getCoefficient(r.getDegree());
            int denomLeadingInverse = field.inverse(denomLeadingTerm);

            // Long division: each step cancels r_prev's leading term with a scaled shift of r and
            // adds that monomial to the quotient q, until r_prev's degree is below r's or it is
            // zero.
            while (r_prev.getDegree() >= r.getDegree() && !r_prev.isZero()) {
                int degreeDiff = r_prev.getDegree() - r.getDegree();
                int scale = field.multiply(r_prev.getCoefficient(r_prev.getDegree()), denomLeadingInverse);
                q = q.addOrSubtract(field.monomial(degreeDiff, scale));
                r_prev = r_prev.subtract(r.multiplyByMonomial(degreeDiff, scale));
            }

            // Computes t_prev - q·t, written as the negation of q·t - t_prev.
            tNext = q.multiply(t).subtract(t_prev).negative();
        }

        // A zero constant term cannot be scaled to 1, so no valid locator exists.
        int sigmaTildeAtZero = t.getCoefficient(0);
        if (sigmaTildeAtZero == 0) {
            throw ChecksumException.getChecksumInstance();
        }

        int inverse = field.inverse(sigmaTildeAtZero);
        return new GaloisPoly[]{t.scalar(inverse), r.scalar(inverse)};
    }
}
