/*
 * Finds and decodes PDF417 barcodes in a binary bitmap with ZXing's detector and scanning decoder.
 * decodeAll detects one or more symbols. For each set of eight points it decodes the detected bits
 * within an estimated codeword width range. Each result holds the text, raw bytes, points, error
 * correction level and any PDF417 extra metadata. decode returns only the first result, and reset
 * has no state to clear.
 */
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
    public Result decode(BinaryBitmap bitmap, Map hints) throws ChecksumException, FormatException, NotFoundException {
        Result[] results = decodeAll(bitmap, hints, false);
        // Only the first result is returned. An empty array, or a null first entry, ends in
        // NotFoundException being thrown.
        if (results.length == 0 || results[0] == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        return results[0];
    }

    public static int computeMaxWidth(ResultPoint[] points) {
        // The largest horizontal span among four point pairs is kept, and two of the spans are
        // scaled by 17/18 with integer division. For example, a span of 90 counts as 85. A missing
        // point makes its span 0, so that span cannot be the maximum.
        return Math.max(Math.max(pairDistance(points[0], points[4]), (pairDistance(points[6], points[2]) * 17) / 18), Math.max(pairDistance(points[1], points[5]), (pairDistance(points[7], points[3]) * 17) / 18));
    }

    public static int computeMinWidth(ResultPoint[] points) {
        // Missing points give Integer.MAX_VALUE here, so those pairs never become the minimum.
        return Math.min(Math.min(pairDistanceOrMax(points[0], points[4]), (pairDistanceOrMax(points[6], points[2]) * 17) / 18), Math.min(pairDistanceOrMax(points[1], points[5]), (pairDistanceOrMax(points[7], points[3]) * 17) / 18));
    }

    public static int pairDistance(ResultPoint first, ResultPoint second) {
        if (first == null || second == null) {
            return 0;
        }
        // Absolute difference of the getX() values, truncated toward zero when cast to int.
        return (int) Math.abs(first.getX() - second.getX());
    }

    public static int pairDistanceOrMax(ResultPoint first, ResultPoint second) {
        if (first == null || second == null) {
            return Integer.MAX_VALUE;
        }
        return (int) Math.abs(first.getX() - second.getX());
    }

    public static Result[] decodeAll(BinaryBitmap bitmap, Map hints, boolean multiple) throws ChecksumException, FormatException, NotFoundException {
        ArrayList results = new ArrayList();
        PDF417DetectorResult detectorResult = Detector.detect(bitmap, hints, multiple);
        for (ResultPoint[] points : detectorResult.getPoints()) {
            // Points 4 to 7 of each set go to the scanning decoder together with the width bounds
            // worked out from all eight points.
            DecoderResult decoderResult = PDF417ScanningDecoder.decode(detectorResult.getBits(), points[4], points[5], points[6], points[7], computeMinWidth(points), computeMaxWidth(points));
            Result result = new Result(decoderResult.getText(), decoderResult.getRawBytes(), points, BarcodeFormat.PDF_417);
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, decoderResult.getECLevel());
            // The decoder's extra data is cast to PDF417 metadata and is added only when it is
            // present.
            PDF417ResultMetadata metadata = (PDF417ResultMetadata) decoderResult.getOther();
            if (metadata != null) {
                result.putMetadata(ResultMetadataType.PDF417_EXTRA_METADATA, metadata);
            }
            results.add(result);
        }
        // Passing the shared empty array lets toArray allocate a Result array of the right size.
        // With no detections the result is empty, and decode then throws NotFoundException.
        return (Result[]) results.toArray(EMPTY_RESULTS);
    }
}
