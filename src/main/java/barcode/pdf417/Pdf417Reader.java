package barcode.pdf417;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.pdf417.PDF417ResultMetadata;
import com.google.zxing.pdf417.decoder.PDF417ScanningDecoder;
import com.google.zxing.pdf417.detector.Detector;
import com.google.zxing.pdf417.detector.PDF417DetectorResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.zxing.common.DecoderResult;

public final class Pdf417Reader implements Reader {
    public static final Result[] EMPTY_RESULTS = new Result[0];

    @Override
    public Result decode(BinaryBitmap bitmap) throws ChecksumException, FormatException, NotFoundException {
        return decode(bitmap, null);
    }

    @Override
    public void reset() {
    }

    @Override
    public Result decode(BinaryBitmap bitmap, Map map) throws ChecksumException, FormatException, NotFoundException {
        Result[] results = decodeAll(bitmap, map, false);
        // Only the first result is returned. An empty array, or a null first entry, ends in
        // NotFoundException being thrown.
        if (results.length == 0 || results[0] == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        return results[0];
    }

    public static int computeMaxWidth(ResultPoint[] pointArr) {
        // The 6–2 and 7–3 distances are scaled by 17/18 with integer division. For example, 36
        // becomes 34 and 35 becomes 33.
        return Math.max(Math.max(pairDistance(pointArr[0], pointArr[4]), (pairDistance(pointArr[6], pointArr[2]) * 17) / 18), Math.max(pairDistance(pointArr[1], pointArr[5]), (pairDistance(pointArr[7], pointArr[3]) * 17) / 18));
    }

    public static int computeMinWidth(ResultPoint[] pointArr) {
        return Math.min(Math.min(pairDistanceOrMax(pointArr[0], pointArr[4]), (pairDistanceOrMax(pointArr[6], pointArr[2]) * 17) / 18), Math.min(pairDistanceOrMax(pointArr[1], pointArr[5]), (pairDistanceOrMax(pointArr[7], pointArr[3]) * 17) / 18));
    }

    public static int pairDistance(ResultPoint first, ResultPoint second) {
        // A missing point counts as 0, so it never raises the maximum.
        if (first == null || second == null) {
            return 0;
        }
        // Absolute difference of the getX() values, truncated toward zero when cast to int.
        return (int) Math.abs(first.getX() - second.getX());
    }

    public static int pairDistanceOrMax(ResultPoint first, ResultPoint second) {
        // A missing point yields Integer.MAX_VALUE instead of a distance.
        if (first == null || second == null) {
            return Integer.MAX_VALUE;
        }
        return (int) Math.abs(first.getX() - second.getX());
    }

    /**
     * Produces one result per point set from the detector. Each set is indexed 0 to 7, so it needs
     * at least eight entries.
     */
    public static Result[] decodeAll(BinaryBitmap bitmap, Map map, boolean multiple) throws ChecksumException, FormatException, NotFoundException {
        ArrayList arrayList = new ArrayList();
        PDF417DetectorResult detectorResult = Detector.detect(bitmap, map, multiple);
        for (ResultPoint[] pointArr : (List<ResultPoint[]>) detectorResult.getPoints()) {
            // Passes points 4 to 7 together with both width bounds.
            DecoderResult decoderResult = PDF417ScanningDecoder.decode(detectorResult.getBits(), pointArr[4], pointArr[5], pointArr[6], pointArr[7], computeMinWidth(pointArr), computeMaxWidth(pointArr));
            Result result = new Result(decoderResult.getText(), decoderResult.getRawBytes(), pointArr, BarcodeFormat.PDF_417);
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, decoderResult.getECLevel());
            PDF417ResultMetadata metadata = (PDF417ResultMetadata) decoderResult.getOther();
            // PDF417_EXTRA_METADATA is attached only when the decoder supplied metadata.
            if (metadata != null) {
                result.putMetadata(ResultMetadataType.PDF417_EXTRA_METADATA, metadata);
            }
            arrayList.add(result);
        }
        // When nothing was found, ArrayList.toArray returns EMPTY_RESULTS itself rather than a new
        // array.
        return (Result[]) arrayList.toArray(EMPTY_RESULTS);
    }
}
