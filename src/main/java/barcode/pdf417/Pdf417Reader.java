package barcode.pdf417;

import j6.d_2;
import j6.g_2;
import j6.j_2;
import j6.l_2;
import j6.n_2;
import j6.o;
import j6.p_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import n6.e_2;

public final class Pdf417Reader implements l_2 {
    public static final n_2[] EMPTY_RESULTS = new n_2[0];

    @Override
    public n_2 a(j6.c_2 bitmap, Map map) throws d_2, g_2, j_2 {
        n_2[] results = decodeAll(bitmap, map, false);
        // Only the first result is returned. An empty array, or a null first entry, ends in
        // j_2.a() being thrown.
        if (results.length == 0 || results[0] == null) {
            throw j_2.a();
        }
        return results[0];
    }

    public static int computeMaxWidth(p_2[] pointArr) {
        // The 6–2 and 7–3 distances are scaled by 17/18 with integer division. For example, 36
        // becomes 34 and 35 becomes 33.
        return Math.max(Math.max(pairDistance(pointArr[0], pointArr[4]), (pairDistance(pointArr[6], pointArr[2]) * 17) / 18), Math.max(pairDistance(pointArr[1], pointArr[5]), (pairDistance(pointArr[7], pointArr[3]) * 17) / 18));
    }

    public static int computeMinWidth(p_2[] pointArr) {
        return Math.min(Math.min(pairDistanceOrMax(pointArr[0], pointArr[4]), (pairDistanceOrMax(pointArr[6], pointArr[2]) * 17) / 18), Math.min(pairDistanceOrMax(pointArr[1], pointArr[5]), (pairDistanceOrMax(pointArr[7], pointArr[3]) * 17) / 18));
    }

    public static int pairDistance(p_2 first, p_2 second) {
        // A missing point counts as 0, so it never raises the maximum.
        if (first == null || second == null) {
            return 0;
        }
        // Absolute difference of the c() values, truncated toward zero when cast to int.
        return (int) Math.abs(first.c() - second.c());
    }

    public static int pairDistanceOrMax(p_2 first, p_2 second) {
        // A missing point yields Integer.MAX_VALUE instead of a distance.
        if (first == null || second == null) {
            return Integer.MAX_VALUE;
        }
        return (int) Math.abs(first.c() - second.c());
    }

    /**
     * Produces one result per point set from the detector. Each set is indexed 0 to 7, so it needs
     * at least eight entries.
     */
    public static n_2[] decodeAll(j6.c_2 bitmap, Map map, boolean multiple) throws d_2, g_2, j_2 {
        ArrayList arrayList = new ArrayList();
        c7.b_2 detectorResult = c7.a_2.b(bitmap, map, multiple);
        for (p_2[] pointArr : (List<p_2[]>) detectorResult.b()) {
            // Passes points 4 to 7 together with both width bounds.
            e_2 decoderResult = a7.j_2.i(detectorResult.a(), pointArr[4], pointArr[5], pointArr[6], pointArr[7], computeMinWidth(pointArr), computeMaxWidth(pointArr));
            n_2 result = new n_2(decoderResult.h(), decoderResult.e(), pointArr, j6.a_2.PDF_417);
            result.h(o.ERROR_CORRECTION_LEVEL, decoderResult.b());
            c_2 metadata = (c_2) decoderResult.d();
            // PDF417_EXTRA_METADATA is attached only when the decoder supplied metadata.
            if (metadata != null) {
                result.h(o.PDF417_EXTRA_METADATA, metadata);
            }
            arrayList.add(result);
        }
        // When nothing was found, ArrayList.toArray returns EMPTY_RESULTS itself rather than a new
        // array.
        return (n_2[]) arrayList.toArray(EMPTY_RESULTS);
    }
}
