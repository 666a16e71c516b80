package unnamed;

/**
 * One step over a block. The bitsliced implementations work on their shared BitsliceState and
 * leave both arrays untouched.
 */
interface BlockTransform {
    void process(byte[] in, byte[] out);
}
