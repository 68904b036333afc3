/*
 * Decodes a bit string into text by reading characters in three modes, numeric, alphanumeric and
 * byte, and switching modes when it meets latch bit patterns. decodeAll calls decodeSegment
 * repeatedly from a bit position, passes each segment's text through TextLookup.lookup and appends
 * whatever it returns. A digit left over from a numeric pair is carried over as the start of the
 * next segment's buffer. decodeSegment empties the shared buffer, moves the shared cursor, and
 * lets readNextChunk run the mode readers until one finishes or stops advancing. The cursor and
 * buffer are instance fields, so each call overwrites what the previous one left.
 */
package app.text.decode;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;

public final class SegmentDecoder {

  public final BitReader cursor = new BitReader();

  public final BitArray source;

  public final StringBuilder buffer = new StringBuilder();

  public SegmentDecoder(BitArray source) {
    this.source = source;
  }

  public String decodeAll(StringBuilder resultReceiver, int numOfBits)
      throws FormatException, NotFoundException {
    // lastDecode carries a remainder digit from one segment into the next and is cleared when a
    // segment has none.
    String lastDecode = null;
    while (true) {
      DecodeResult result = decodeSegment(numOfBits, lastDecode);
      // A null from TextLookup.lookup adds nothing, but decoding still moves on to the next
      // segment.
      String stringValue = TextLookup.lookup(result.getText());
      if (stringValue != null) {
        resultReceiver.append(stringValue);
      }
      if (result.hasRemainder()) {
        lastDecode = String.valueOf(result.getRemainder());
      } else {
        lastDecode = null;
      }
      // The loop ends when a segment returns the position it started from, e.g. a segment read
      // from 40 that returns 40; without this check, a segment that reads nothing would repeat
      // with the same input forever.
      if (numOfBits == result.getNewPosition()) {
        return resultReceiver.toString();
      }
      numOfBits = result.getNewPosition();
    }
  }

  /**
   * Reads a 5- or 6-bit char, first bit most significant. 5-bit 15 is '$' and 5..14 are digits, so
   * 7 gives '2'. 6-bit 32..57 plus 33 give 'A'..'Z'. Callers check isAlphanumericCharAt first, since any
   * other 6-bit value throws.
   */
  public final DecodedChar readAlphanumericChar(int pointer) {
    int firstB5 = readBits(pointer, 5);
    if (firstB5 == 15) {
      return new DecodedChar(pointer + 5, '$');
    }
    if (firstB5 >= 5 && firstB5 < 15) {
      return new DecodedChar(pointer + 5, (char) ('0' + firstB5 - 5));
    }
    int secondB6 = readBits(pointer, 6);
    if (secondB6 >= 32 && secondB6 < 58) {
      return new DecodedChar(pointer + 6, (char) (secondB6 + 33));
    }
    char c;
    switch (secondB6) {
      case 58:
        c = '*';
        break;
      case 59:
        c = ',';
        break;
      case 60:
        c = '-';
        break;
      case 61:
        c = '.';
        break;
      case 62:
        c = '/';
        break;
      default:
        throw new IllegalStateException("Decoding invalid alphanumeric value: " + secondB6);
    }
    return new DecodedChar(pointer + 6, c);
  }

  public DecodeResult decodeSegment(int numOfBits, String lastChar) throws FormatException {
    // The buffer is emptied first so that text from the previous segment does not carry over; a
    // carried digit, if any, becomes its first content.
    buffer.setLength(0);
    if (lastChar != null) {
      buffer.append(lastChar);
    }
    // Set cursor to start
    cursor.setPosition(numOfBits);
    DecodeResult currentStep = readNextChunk();
    // Only a step that ended with a remainder passes it on; in every other case, null included,
    // the result holds only the position and the buffer text.
    if (currentStep != null && currentStep.hasRemainder()) {
      return new DecodeResult(cursor.getPosition(), buffer.toString(), currentStep.getRemainder());
    } else {
      return new DecodeResult(cursor.getPosition(), buffer.toString());
    }
  }

  /**
   * Like readAlphanumericChar, but letters take 7 bits: 64..89 plus 1 give 'A'..'Z' and 90..115 plus 7
   * give 'a'..'z', so 97 gives 'h'. Punctuation takes 8 bits, 232..252; any other value throws
   * FormatException.getFormatInstance().
   */
  public final DecodedChar readByteChar(int start) throws FormatException {
    int first5 = readBits(start, 5);
    if (first5 == 15) {
      return new DecodedChar(start + 5, '$');
    }
    if (first5 >= 5 && first5 < 15) {
      return new DecodedChar(start + 5, (char) ('0' + first5 - 5));
    }
    int next7 = readBits(start, 7);
    if (next7 >= 64 && next7 < 90) {
      return new DecodedChar(start + 7, (char) (next7 + 1));
    }
    if (next7 >= 90 && next7 < 116) {
      return new DecodedChar(start + 7, (char) (next7 + 7));
    }
    int next8 = readBits(start, 8);
    char c;
    switch (next8) {
      case 232:
        c = '!';
        break;
      case 233:
        c = '"';
        break;
      case 234:
        c = '%';
        break;
      case 235:
        c = '&';
        break;
      case 236:
        c = '\'';
        break;
      case 237:
        c = '(';
        break;
      case 238:
        c = ')';
        break;
      case 239:
        c = '*';
        break;
      case 240:
        c = '+';
        break;
      case 241:
        c = ',';
        break;
      case 242:
        c = '-';
        break;
      case 243:
        c = '.';
        break;
      case 244:
        c = '/';
        break;
      case 245:
        c = ':';
        break;
      case 246:
        c = ';';
        break;
      case 247:
        c = '<';
        break;
      case 248:
        c = '=';
        break;
      case 249:
        c = '>';
        break;
      case 250:
        c = '?';
        break;
      case 251:
        c = '_';
        break;
      case 252:
        c = ' ';
        break;
      default:
        throw FormatException.getFormatInstance();
    }
    return new DecodedChar(start + 8, c);
  }

  public final ChunkResult readNumericChunk(int start) throws FormatException {
    // With fewer than 7 bits left, only 4 are read: 0 yields the pair 10 and 10, and any other
    // value v yields v - 1 and 10, so 5 gives 4 and 10. The new position is the end of the source.
    if (start + 7 > source.getSize()) {
      int value = readBits(start, 4);
      if (value == 0) {
        return new ChunkResult(source.getSize(), 10, 10);
      }
      return new ChunkResult(source.getSize(), value - 1, 10);
    }
    // A 7-bit value holds two digits in base 11
    int data = readBits(start, 7) - 8;
    // Example: 45 - 8 = 37 gives 3 and 4, and 127 gives 10 and 9. isNumericAt requires one of the
    // first four bits to be set, so the value is at least 8 and data is never negative.
    int topBit = data / 11;
    int bottomBit = data % 11;
    return new ChunkResult(start + 7, topBit, bottomBit);
  }

  public final boolean isNumericLatch(int start) {
    // The numeric latch is three zero bits; with fewer than three bits left it never matches.
    int endIndex = start + 3;
    if (endIndex > source.getSize()) {
      // Not enough bits
      return false;
    }
    for (int i = start; i < endIndex; i++) {
      if (source.get(i)) {
        return false;
      }
    }
    return true;
  }

  public final boolean isAlphanumericByteLatch(int start) {
    if (start + 1 > source.getSize()) {
      return false;
    }
    // Checks up to five bits against 0 0 1 0 0 and stops early at the end of the source, so a
    // cut-off tail such as 0 0 1, or even a single 0, still counts as this latch.
    for (int i = 0; i < 4 + 1; i++) {
      if (start + i >= source.getSize()) {
        break;
      }
      if (i == 2) {
        if (!source.get(start + 2)) {
          return false;
        }
      } else {
        if (source.get(start + i)) {
          return false;
        }
      }
    }
    return true;
  }

  public final boolean isAlphanumericLatch(int start) {
    if (start + 1 > source.getSize()) {
      return false;
    }
    // Four zero bits, cut short at the end of the source in the same way, so a single trailing 0
    // bit matches too.
    for (int i = 0; i < 4; i++) {
      if (start + i >= source.getSize()) {
        break;
      }
      if (source.get(start + i)) {
        return false;
      }
    }
    return true;
  }

  /**
   * Whether a short char of 5 or 6 bits starts at start.
   */
  public final boolean isAlphanumericCharAt(int start) {
    if (start + 5 > source.getSize()) {
      return false;
    }
    // The 6-bit test only adds 32..62, because 6-bit values 16..31 start with 5-bit 8..15, which
    // are already accepted above. This is exactly the range readAlphanumericChar decodes.
    int value5 = readBits(start, 5);
    if (value5 >= 5 && value5 < 16) {
      return true;
    } else {
      if (start + 6 > source.getSize()) {
        return false;
      }
      int value6 = readBits(start, 6);
      return value6 >= 16 && value6 < 63;
    }
  }

  /**
   * Whether a byte char of 5, 7 or 8 bits starts at start.
   */
  public final boolean isByteCharAt(int start) {
    if (start + 5 > source.getSize()) {
      return false;
    }
    int value5 = readBits(start, 5);
    if (value5 >= 5 && value5 < 16) {
      return true;
    }
    if (start + 7 > source.getSize()) {
      return false;
    }
    int value7 = readBits(start, 7);
    // 64..115 is exactly the 7-bit range that readByteChar decodes as letters.
    if (value7 >= 64 && value7 < 116) {
      return true;
    }
    if (start + 8 > source.getSize()) {
      return false;
    }
    int value8 = readBits(start, 8);

    // 232..252 matches the table in readByteChar, so a position accepted here never reaches its
    // FormatException.
    return value8 >= 232 && value8 < 253;
  }

  /**
   * With fewer than 7 bits left, any 4 remaining bits count. Otherwise one of the first four bits
   * must be set, which keeps readNumericChunk's data from going negative.
   */
  public final boolean isNumericAt(int start) {
    if (start + 7 > source.getSize()) {
      return (start + 4 <= source.getSize());
    }
    for (int i = start; i < start + 3; i++) {
      if (source.get(i)) {
        return true;
      }
    }
    return source.get(start + 3);
  }

  public static int readBitsFrom(BitArray source, int start, int num) {
    // Bits are packed most significant first, so reading 1 0 1 from start gives 5; every caller in
    // this class passes num of at most 8.
    int mask = 1;
    int res = 0;
    for (int i = 0; i < num; i++) {
      if (source.get(start + i)) {
        res |= mask << (num - i - 1);
      }
    }
    return res;
  }


  public int readBits(int start, int num) {
    return readBitsFrom(source, start, num);
  }


  /**
   * Reads short chars while one is present at the cursor; a char that reports isEnd finishes the
   * step with the text built so far.
   */
  public final StepResult readAlphanumericChunk() {
    while (isAlphanumericCharAt(cursor.getPosition())) {
      DecodedChar decodedChar = readAlphanumericChar(cursor.getPosition());
      cursor.setPosition(decodedChar.getNewPosition());
      if (decodedChar.isEnd()) {
        DecodeResult decodeResult =
            new DecodeResult(cursor.getPosition(), buffer.toString());
        return new StepResult(decodeResult, true);
      } else {
        buffer.append(decodedChar.getValue());
      }
    }
    if (isNumericLatch(cursor.getPosition())) {
      cursor.incrementPosition(3);
      cursor.setNumericMode();
    } else if (isAlphanumericByteLatch(cursor.getPosition())) {
      // With 5 or fewer bits left the latch may be cut short, so the cursor jumps to the end of
      // the source instead of moving 5 bits.
      if (cursor.getPosition() + 5 < source.getSize()) {
        cursor.incrementPosition(5);
      } else {
        cursor.setPosition(source.getSize());
      }
      cursor.setByteMode();
    }
    // The step is returned unfinished so that readNextChunk can read again in the new mode if a
    // latch moved the cursor, or stop if nothing matched.
    return new StepResult(false);
  }

  // Runs the reader of the current mode until a step finishes or the cursor stops moving.
  public final DecodeResult readNextChunk() throws FormatException {
    while (true) {
      StepResult currentStep;
      boolean end;
      int initPtr = cursor.getPosition();
      if (cursor.isAlphanumericMode()) {
        currentStep = readAlphanumericChunk();
        end = currentStep.isFinished();
      } else if (cursor.isByteMode()) {
        currentStep = readByteChunk();
        end = currentStep.isFinished();
      } else {
        currentStep = readNumericChunkState();
        end = currentStep.isFinished();
      }
      // A pass that finishes, or that leaves the cursor where it was, ends the loop; a latch that
      // moved the cursor starts another pass in the new mode.
      if (end || !(initPtr != cursor.getPosition())) {
        return currentStep.getResult();
      }
    }
  }

  /**
   * Mirror of readAlphanumericChunk over byte chars, except that 0 0 1 0 0 leads to alphanumeric mode
   * here.
   */
  public final StepResult readByteChunk() throws FormatException {
    while (isByteCharAt(cursor.getPosition())) {
      DecodedChar decodedChar = readByteChar(cursor.getPosition());
      cursor.setPosition(decodedChar.getNewPosition());
      if (decodedChar.isEnd()) {
        DecodeResult decodeResult =
            new DecodeResult(cursor.getPosition(), buffer.toString());
        return new StepResult(decodeResult, true);
      } else {
        buffer.append(decodedChar.getValue());
      }
    }
    if (isNumericLatch(cursor.getPosition())) {
      cursor.incrementPosition(3);
      cursor.setNumericMode();
    } else if (isAlphanumericByteLatch(cursor.getPosition())) {
      if (cursor.getPosition() + 5 < source.getSize()) {
        cursor.incrementPosition(5);
      } else {
        cursor.setPosition(source.getSize());
      }
      cursor.setAlphanumericMode();
    }
    return new StepResult(false);
  }

  public final StepResult readNumericChunkState() throws FormatException {
    while (isNumericAt(cursor.getPosition())) {
      ChunkResult numericChunk = readNumericChunk(cursor.getPosition());
      cursor.setPosition(numericChunk.getNewPosition());
      // When the first digit counts as an end, the step finishes at once, and the second digit
      // becomes the remainder unless it also counts as an end; decodeAll feeds that remainder into
      // the next segment.
      if (numericChunk.isFirstEnd()) {
        if (numericChunk.isSecondEnd()) {
          DecodeResult decodeResult =
              new DecodeResult(cursor.getPosition(), buffer.toString());
          return new StepResult(decodeResult, true);
        } else {
          DecodeResult decodeResult =
              new DecodeResult(cursor.getPosition(), buffer.toString(), numericChunk.getSecondDigit());
          return new StepResult(decodeResult, true);
        }
      } else {
        buffer.append(numericChunk.getFirstDigit());
        if (numericChunk.isSecondEnd()) {
          DecodeResult decodeResult =
            new DecodeResult(cursor.getPosition(), buffer.toString());
          return new StepResult(decodeResult, true);
        }
        buffer.append(numericChunk.getSecondDigit());
      }
    }
    // Numeric mode is left only on four zero bits, which are consumed along with the switch to
    // alphanumeric mode.
    if (isAlphanumericLatch(cursor.getPosition())) {
      cursor.setAlphanumericMode();
      cursor.incrementPosition(4);
    }
    return new StepResult(false);
  }
}
