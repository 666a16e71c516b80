/*
 * Runs five transforms over a BitsliceState and checks two things. Each output bit lane must
 * depend only on the same lane of the input. After each run, some words must be unchanged and
 * others must equal given combinations of words. Words are read and written by reflection over all
 * declared fields with getLong and setLong.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.Random;
import java.util.function.Function;

import org.junit.Test;

/** The five bitsliced transforms over one BitsliceState, checked against what their comments state. */
public class BitsliceTransformsTest {

    /**
     * A fixed seed makes every run pick the same lanes and bits, so a failure repeats.
     */
    private static final Random RANDOM = new Random(7);

    @SuppressWarnings("unchecked")
    private static final Function<BitsliceState, BlockTransform>[] TRANSFORMS = new Function[] {
        (Function<BitsliceState, BlockTransform>) BitsliceRound::new,
        (Function<BitsliceState, BlockTransform>) BitsliceBlockTransform::new,
        (Function<BitsliceState, BlockTransform>) BitsliceTransform::new,
        (Function<BitsliceState, BlockTransform>) BitslicedTransform::new,
        (Function<BitsliceState, BlockTransform>) BlockCipherEngine::new,
    };

    /** A state whose words keep lane bits of model and take random bits elsewhere. */
    private static BitsliceState randomState(BitsliceState model, long lanes) throws Exception {
        BitsliceState state = new BitsliceState();
        for (Field word : BitsliceState.class.getDeclaredFields()) {
            // Keeps the model's bits where lanes has ones and takes random bits elsewhere. With
            // lanes 0 the state is wholly random; with 1L << 3 only bit 3 of each word follows the
            // model.
            word.setLong(state, (word.getLong(model) & lanes) | (RANDOM.nextLong() & ~lanes));
        }
        return state;
    }

    /**
     * The transform works on the state it was built with and process gets null arguments; the
     * state passed in is returned, now changed.
     */
    private static BitsliceState run(Function<BitsliceState, BlockTransform> transform, BitsliceState state) {
        transform.apply(state).process(null, null);
        return state;
    }

    @Test
    public void eachTransformComputesEveryBitLaneFromThatLaneAlone() throws Exception {
        for (Function<BitsliceState, BlockTransform> transform : TRANSFORMS) {
            long lane = 1L << RANDOM.nextInt(64);
            BitsliceState model = randomState(new BitsliceState(), 0);
            // The two states agree only on the chosen lane, so any word that differs there after
            // the run took bits from some other lane.
            BitsliceState first = run(transform, randomState(model, lane));
            BitsliceState second = run(transform, randomState(model, lane));
            for (Field word : BitsliceState.class.getDeclaredFields()) {
                assertEquals(word.getName(), word.getLong(first) & lane, word.getLong(second) & lane);
            }
        }
    }

    @Test
    public void eachTransformLeavesTheWordsItsCommentsName() throws Exception {
        // One state passes through all five transforms in order, so each later run starts from
        // what the earlier ones left, and each check uses the words as they stand after that run.
        BitsliceState s = randomState(new BitsliceState(), 0);
        long slice5 = s.slice5, slice155 = s.slice155;
        run(TRANSFORMS[0], s);
        assertEquals(slice5, s.slice5);
        assertEquals(slice155, s.slice155);
        assertEquals(0, s.slice142 & ~s.slice48);
        assertEquals(s.slice142, s.slice99);

        long s0 = s.s0, s105 = s.s105;
        run(TRANSFORMS[1], s);
        assertEquals(s0, s.s0);
        assertEquals(s105, s.s105);
        assertEquals(s.s45 | s.s29, s.s103);
        assertEquals((s.s53 | s.s45) & ~s.s29, s.s113);
        assertEquals(s.s53 & ~s.s45, s.s89);
        assertEquals(s.s45 & ~s.s53, s.s157);

        run(TRANSFORMS[2], s);
        assertEquals(s.N & ~s.F, s.bt);
        assertEquals(s.N & ~s.F, s.bv);
        assertEquals(s.N & s.F, s.bo);
        assertEquals(s.N & s.F, s.W);
        assertEquals(s.F ^ s.N, s.aN);

        run(TRANSFORMS[3], s);
        assertEquals(s.t97 ^ (s.t27 | s.t35), s.t151);
        assertEquals(s.t151 | s.t57, s.t130);

        run(TRANSFORMS[4], s);
        assertEquals(s.w122 | s.w140, s.w158);
        assertEquals(~s.w140, s.w46);
    }
}
