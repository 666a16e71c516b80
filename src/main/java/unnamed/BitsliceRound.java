/*
 * Applies one long sequence of bitwise AND, OR, XOR and AND-NOT assignments to the numbered slice
 * fields of a BitsliceState, behind the BlockTransform interface. The constructor keeps the
 * reference it is given, so each process call overwrites fields of that shared object, and any
 * other holder sees the new values. Some fields are only read, many are scratch that is
 * overwritten repeatedly, and several are updated by XORing a derived value into their previous
 * contents, after which they mask the steps that follow. The result depends on the state present
 * before the call and on the exact order of assignments. With no shifts or rotations, every bit
 * position is computed independently.
 */
package unnamed;

/**
 * Package-private and final, so only code in this package can construct it, elsewhere it is
 * reached through its BlockTransform type, and no subclass can alter how process rewrites the
 * state.
 */
final class BitsliceRound implements BlockTransform
{
    /**
     * Assigned only by the constructor and never replaced in this class; every step of process
     * dereferences it, so all reads and writes of slice words go to this one object.
     */
    private BitsliceState state;

    /**
     * Stores the caller's reference as is, without copying, so caller and transform share one
     * BitsliceState and every change made by process is visible to the caller. A null argument is
     * accepted here and only fails with a NullPointerException at the first field access in
     * process.
     */
    BitsliceRound( BitsliceState state) {
        this.state = state;
    }

    // Runs one fixed bitsliced boolean network over the shared state words; the byte arrays are not read or written.
    @Override
    public final void process( byte[] input, byte[] output) {

        // The steps up to the write of slice4 amount to slice4 ^= slice3 ^ (slice2 & ~(slice1 ^
        // slice0)), with slice0 as scratch. For one bit with slice1 = 1, slice0 = 0, slice2 = 1
        // and slice3 = 0 the XOR gives 1, 1 &~ 1 gives 0, and slice4 keeps its bit; with slice1
        // equal to slice0 the AND passes slice2 through instead, and slice4 flips where slice2
        // differs from slice3.
        state.slice0 = state.slice1 ^ state.slice0;
        // Unary ~ binds tighter than &, so a &~ b here and throughout means a & (~b), the bits set
        // in a and clear in b; for example 0b1100 &~ 0b1010 is 0b0100.
        state.slice0 = state.slice2 &~ state.slice0;
        state.slice0 = state.slice3 ^ state.slice0;
        state.slice4 = state.slice0 ^ state.slice4;
        // slice0 keeps this OR of slice5 and the updated slice4 untouched until slice15 is XORed
        // into it in the block driven by slice153, so no write to slice0 may be placed in between.
        state.slice0 = state.slice5 | state.slice4;
        // slice3 and slice1 were already consumed as inputs by the slice0 steps above, so they are
        // free for reuse from here on; moving these two writes above those steps would feed the
        // new values into slice4.
        state.slice3 = state.slice6 | state.slice4;
        state.slice1 = state.slice4 & state.slice6;
        state.slice7 = state.slice8 & state.slice1;
        state.slice9 = state.slice6 ^ state.slice4;
        state.slice10 = state.slice8 &~ state.slice9;
        state.slice10 = state.slice3 ^ state.slice10;
        state.slice11 = state.slice8 & state.slice9;
        state.slice11 = state.slice9 ^ state.slice11;
        // slice12 gets the same value slice10 had before its XOR with slice3, because neither
        // slice8 nor slice9 changes in between; slice10 goes on to absorb slice3 while slice12
        // keeps the plain AND-NOT.
        state.slice12 = state.slice8 &~ state.slice9;
        state.slice13 = state.slice9 ^ state.slice8;
        state.slice14 = state.slice8 &~ state.slice4;
        state.slice15 = state.slice8 & state.slice4;
        // slice3 still holds slice6 | slice4 at this read, and the next line reuses slice3, so
        // this step has to come before the write of slice8 & slice4 into slice3 for slice15 to get
        // the OR value.
        state.slice15 = state.slice3 ^ state.slice15;
        state.slice3 = state.slice8 & state.slice4;
        state.slice3 = state.slice1 ^ state.slice3;
        state.slice1 = state.slice4 & state.slice5;
        state.slice16 = state.slice6 &~ state.slice4;
        state.slice17 = state.slice8 &~ state.slice16;
        // slice16 is slice6 &~ slice4, so OR-ing slice4 back in gives slice6 | slice4, the value
        // slice3 held before its reuse. Bit check: slice6 = 1, slice4 = 0 gives 1; slice6 = 0,
        // slice4 = 1 gives 1; both 0 gives 0.
        state.slice18 = state.slice16 | state.slice4;
        state.slice19 = state.slice8 & state.slice18;
        state.slice19 = state.slice16 ^ state.slice19;
        // slice20 is read before this method writes it, so its value comes from the state as it
        // was when process was called; slice24, slice27, slice28 and many later fields are first
        // read the same way, which is why the state must be filled before each call.
        state.slice20 = state.slice18 ^ state.slice20;
        state.slice18 = state.slice8 & state.slice18;
        state.slice18 = state.slice9 ^ state.slice18;
        // slice16 is overwritten only after its last read in the OR above, leaving slice8 &~
        // (slice6 &~ slice4), which by De Morgan is slice8 & (~slice6 | slice4).
        state.slice16 = state.slice8 &~ state.slice16;
        state.slice9 = state.slice8 & state.slice4;
        state.slice9 = state.slice6 ^ state.slice9;
        state.slice21 = state.slice8 &~ state.slice4;
        state.slice22 = state.slice4 &~ state.slice6;
        // With slice22 = slice4 &~ slice6, this reduces to slice4 & slice6: for slice4 = 1 and
        // slice6 = 1, slice22 is 0 and the result is 1, while slice4 = 1 and slice6 = 0 gives
        // slice22 = 1 and result 0.
        state.slice23 = state.slice4 &~ state.slice22;
        state.slice17 = state.slice23 ^ state.slice17;
        state.slice24 = state.slice23 ^ state.slice24;
        state.slice23 = state.slice8 &~ state.slice22;
        state.slice23 = state.slice22 ^ state.slice23;
        state.slice21 = state.slice22 ^ state.slice21;
        state.slice25 = state.slice8 &~ state.slice22;
        state.slice25 = state.slice4 ^ state.slice25;
        state.slice26 = state.slice22 ^ state.slice8;
        // A second chain starts from the incoming slice27 and slice28; slice28 itself is only
        // XOR-updated much later, once slice170 has been derived, so every read of slice28 before
        // that sees the value the state held on entry.
        state.slice27 = state.slice28 ^ state.slice27;
        state.slice29 = state.slice27 & state.slice30;
        state.slice29 = state.slice31 ^ state.slice29;
        state.slice29 = state.slice32 &~ state.slice29;
        state.slice29 = state.slice33 ^ state.slice29;
        state.slice34 = state.slice29 ^ state.slice34;
        // Nothing after this line assigns slice35, so this value serves unchanged as one operand
        // of the pairwise masks built with slice66 and slice130 further down.
        state.slice35 = state.slice34 ^ state.slice35;
        state.slice36 = state.slice27 ^ state.slice36;
        state.slice36 = state.slice32 &~ state.slice36;
        state.slice36 = state.slice37 ^ state.slice36;
        // slice38 is read here as an entry value; it only takes a new value after absorbing
        // slice21 in the slice153 block, from which point it pairs with slice135 and slice28.
        state.slice36 = state.slice36 &~ state.slice38;
        state.slice39 = state.slice27 ^ state.slice39;
        state.slice40 = state.slice39 ^ state.slice40;
        state.slice36 = state.slice40 ^ state.slice36;
        state.slice41 = state.slice36 ^ state.slice41;
        // This step reads the incoming slice43; slice43 is XOR-updated with slice98 only in the
        // slice86 block, so the later steps that mask with slice43 after its update see a
        // different value than this one.
        state.slice42 = state.slice42 &~ state.slice43;
        state.slice44 = state.slice42 ^ state.slice44;
        state.slice45 = state.slice44 ^ state.slice45;
        state.slice45 = state.slice46 &~ state.slice45;
        state.slice45 = state.slice47 ^ state.slice45;
        // slice48 absorbs slice45 and then acts as a selector: a step such as y ^ (slice48 & x)
        // gives y ^ x where slice48 is set and plain y where it is clear, which is the pattern
        // most of the following lines use.
        state.slice48 = state.slice45 ^ state.slice48;
        state.slice45 = state.slice49 ^ state.slice48;
        // Here and in several pairs below the old value of the target doubles as the mask operand,
        // e.g. slice50 becomes slice48 &~ slice50, so the entry value of slice50 is lost after
        // this line.
        state.slice50 = state.slice48 &~ state.slice50;
        state.slice51 = state.slice48 & state.slice51;
        state.slice51 = state.slice52 ^ state.slice51;
        state.slice51 = state.slice53 &~ state.slice51;
        state.slice52 = state.slice48 &~ state.slice54;
        state.slice52 = state.slice55 ^ state.slice52;
        state.slice52 = state.slice53 & state.slice52;
        state.slice55 = state.slice48 & state.slice56;
        state.slice55 = state.slice57 ^ state.slice55;
        state.slice58 = state.slice48 & state.slice58;
        state.slice58 = state.slice53 & state.slice58;
        state.slice58 = state.slice50 ^ state.slice58;
        // OR-ing with slice59 forces a 1 wherever slice59 is set; slice59 keeps its entry value
        // until slice21 is XORed into it in the slice122 block, so every OR with slice59 up to
        // there uses the original.
        state.slice58 = state.slice59 | state.slice58;
        state.slice60 = state.slice48 & state.slice60;
        state.slice60 = state.slice61 ^ state.slice60;
        state.slice62 = state.slice48 & state.slice62;
        state.slice62 = state.slice53 &~ state.slice62;
        state.slice63 = state.slice48 &~ state.slice63;
        state.slice63 = state.slice49 ^ state.slice63;
        state.slice63 = state.slice53 &~ state.slice63;
        state.slice63 = state.slice60 ^ state.slice63;
        state.slice63 = state.slice59 | state.slice63;
        state.slice64 = state.slice48 &~ state.slice64;
        state.slice64 = state.slice65 ^ state.slice64;
        state.slice51 = state.slice64 ^ state.slice51;
        state.slice63 = state.slice51 ^ state.slice63;
        // slice66 absorbs the combined chain here and is not assigned again in this method;
        // together with slice35 it drives the masks built next, and it is read again in the groups
        // selected by slice130, slice131 and slice153.
        state.slice66 = state.slice63 ^ state.slice66;
        // slice1 still holds slice4 & slice5 from the first block, so this gives slice66 &~
        // (slice4 & slice5); the value stays in slice1 until slice0 ^ slice1 is formed in the
        // slice153 block.
        state.slice1 = state.slice66 &~ state.slice1;
        state.slice63 = state.slice66 &~ state.slice35;
        state.slice51 = state.slice35 | state.slice66;
        // (slice35 | slice66) &~ slice35 equals slice66 &~ slice35, the value slice63 got two
        // lines above: slice35 = 0, slice66 = 1 gives 1 in both, and any bit with slice35 = 1
        // gives 0 in both.
        state.slice64 = state.slice51 &~ state.slice35;
        state.slice65 = state.slice66 & state.slice35;
        state.slice60 = state.slice35 &~ state.slice66;
        state.slice67 = state.slice48 & state.slice67;
        state.slice67 = state.slice68 ^ state.slice67;
        state.slice52 = state.slice67 ^ state.slice52;
        state.slice52 = state.slice59 | state.slice52;
        state.slice69 = state.slice48 &~ state.slice69;
        state.slice69 = state.slice70 ^ state.slice69;
        state.slice69 = state.slice53 & state.slice69;
        state.slice69 = state.slice55 ^ state.slice69;
        state.slice52 = state.slice69 ^ state.slice52;
        state.slice71 = state.slice52 ^ state.slice71;
        // slice24 still holds slice23 ^ slice24 from the first block, where slice23 was slice4 &
        // slice6; masking it with the updated slice71 joins the two early chains before slice16 is
        // XORed in once slice122 exists.
        state.slice24 = state.slice71 &~ state.slice24;
        state.slice72 = state.slice48 & state.slice72;
        state.slice72 = state.slice73 ^ state.slice72;
        state.slice72 = state.slice53 & state.slice72;
        state.slice72 = state.slice45 ^ state.slice72;
        state.slice74 = state.slice48 &~ state.slice74;
        state.slice74 = state.slice75 ^ state.slice74;
        state.slice76 = state.slice48 &~ state.slice76;
        state.slice76 = state.slice77 ^ state.slice76;
        state.slice76 = state.slice53 &~ state.slice76;
        state.slice76 = state.slice74 ^ state.slice76;
        state.slice76 = state.slice76 &~ state.slice59;
        state.slice76 = state.slice72 ^ state.slice76;
        state.slice78 = state.slice76 ^ state.slice78;
        // slice76 is reused right after its XOR into slice78, which is not assigned again; this OR
        // with slice79 stays in slice76 until slice20 is XORed into it in the slice83 block.
        state.slice76 = state.slice78 | state.slice79;
        // Here the old slice80 is the left operand, so only its bits where the updated slice48 is
        // clear survive; slice61 is then XORed in and the result feeds slice62 before slice58
        // absorbs it.
        state.slice80 = state.slice80 &~ state.slice48;
        state.slice80 = state.slice61 ^ state.slice80;
        state.slice62 = state.slice80 ^ state.slice62;
        state.slice58 = state.slice62 ^ state.slice58;
        state.slice81 = state.slice58 ^ state.slice81;
        state.slice82 = state.slice82 &~ state.slice42;
        state.slice82 = state.slice83 &~ state.slice82;
        state.slice82 = state.slice84 ^ state.slice82;
        state.slice85 = state.slice82 ^ state.slice85;
        // slice86 gets its XOR update and then selects through the long run that follows, mostly
        // as slice86 & x or slice86 &~ x; it is written once more after slice172 is ready, and
        // nothing reads it after that write.
        state.slice86 = state.slice85 ^ state.slice86;
        state.slice85 = state.slice86 &~ state.slice87;
        state.slice85 = state.slice88 ^ state.slice85;
        state.slice82 = state.slice85 &~ state.slice89;
        state.slice85 = state.slice89 | state.slice85;
        // slice84 and slice58 can be reused because their earlier values are spent: slice84 was
        // read as an entry value at the XOR into slice82, and slice58 went into slice81 at the end
        // of the slice48 run.
        state.slice84 = state.slice90 ^ state.slice86;
        state.slice58 = state.slice84 &~ state.slice89;
        state.slice91 = state.slice84 ^ state.slice91;
        state.slice62 = state.slice92 ^ state.slice86;
        state.slice62 = state.slice62 &~ state.slice89;
        state.slice80 = state.slice86 & state.slice2;
        state.slice80 = state.slice88 ^ state.slice80;
        // OR-ing slice86 into slice93 in place keeps every bit set in either word; after the XOR
        // with slice94 the result waits until slice115 absorbs it, and only then is slice93
        // recomputed from slice86 & slice2.
        state.slice93 = state.slice93 | state.slice86;
        state.slice93 = state.slice94 ^ state.slice93;
        state.slice95 = state.slice86 | state.slice95;
        state.slice95 = state.slice96 ^ state.slice95;
        state.slice95 = state.slice97 | state.slice95;
        state.slice96 = state.slice98 ^ state.slice86;
        state.slice99 = state.slice96 ^ state.slice99;
        state.slice96 = state.slice86 &~ state.slice2;
        state.slice96 = state.slice90 ^ state.slice96;
        state.slice100 = state.slice100 | state.slice86;
        state.slice100 = state.slice101 ^ state.slice100;
        // slice94's entry value was consumed by the XOR into slice93 above, so it is rebuilt here
        // as slice97 | slice102 | slice86 and later combined with slice80 and slice111 before
        // slice101 is XORed in.
        state.slice94 = state.slice102 | state.slice86;
        state.slice94 = state.slice97 | state.slice94;
        state.slice61 = state.slice86 & state.slice88;
        state.slice72 = state.slice61 &~ state.slice89;
        state.slice74 = state.slice86 & state.slice103;
        state.slice74 = state.slice103 ^ state.slice74;
        state.slice58 = state.slice74 ^ state.slice58;
        state.slice74 = state.slice86 &~ state.slice104;
        state.slice74 = state.slice88 ^ state.slice74;
        state.slice82 = state.slice74 ^ state.slice82;
        state.slice82 = state.slice105 | state.slice82;
        state.slice106 = state.slice86 & state.slice106;
        state.slice106 = state.slice107 ^ state.slice106;
        state.slice74 = state.slice108 &~ state.slice86;
        state.slice74 = state.slice109 ^ state.slice74;
        // For a bit with slice97 = 1 this step gives 0, so the next XOR just copies slice110; if
        // slice111 is 0 the AND-NOT after that gives 0 as well and only slice99 is XORed into
        // slice112.
        state.slice74 = state.slice74 &~ state.slice97;
        state.slice74 = state.slice110 ^ state.slice74;
        state.slice74 = state.slice111 &~ state.slice74;
        state.slice74 = state.slice99 ^ state.slice74;
        state.slice112 = state.slice74 ^ state.slice112;
        // slice74 is free right after feeding slice112; this new value, slice86 & slice103 with
        // slice89 masked out, is kept until slice80 is XORed into it.
        state.slice74 = state.slice86 & state.slice103;
        state.slice74 = state.slice74 &~ state.slice89;
        state.slice99 = state.slice86 &~ state.slice103;
        state.slice99 = state.slice88 ^ state.slice99;
        state.slice99 = state.slice99 &~ state.slice89;
        state.slice99 = state.slice96 ^ state.slice99;
        state.slice99 = state.slice99 &~ state.slice105;
        state.slice99 = state.slice80 ^ state.slice99;
        // OR-ing with slice113 sets the bit wherever slice113 is set, whatever slice99 held;
        // slice113 is never written in this method, so the same entry mask also governs slice62,
        // slice104 and slice98 below.
        state.slice99 = state.slice113 | state.slice99;
        state.slice80 = state.slice86 & state.slice107;
        state.slice94 = state.slice80 ^ state.slice94;
        state.slice94 = state.slice111 & state.slice94;
        state.slice80 = state.slice86 &~ state.slice2;
        state.slice80 = state.slice114 ^ state.slice80;
        state.slice96 = state.slice89 | state.slice80;
        state.slice74 = state.slice80 ^ state.slice74;
        state.slice115 = state.slice115 | state.slice86;
        state.slice115 = state.slice116 ^ state.slice115;
        state.slice115 = state.slice115 &~ state.slice97;
        state.slice115 = state.slice93 ^ state.slice115;
        state.slice93 = state.slice86 & state.slice2;
        state.slice93 = state.slice114 ^ state.slice93;
        state.slice62 = state.slice93 ^ state.slice62;
        state.slice62 = state.slice105 | state.slice62;
        state.slice62 = state.slice58 ^ state.slice62;
        state.slice62 = state.slice62 | state.slice113;
        state.slice58 = state.slice86 & state.slice90;
        state.slice58 = state.slice114 ^ state.slice58;
        state.slice117 = state.slice86 & state.slice117;
        state.slice117 = state.slice118 ^ state.slice117;
        state.slice95 = state.slice117 ^ state.slice95;
        state.slice117 = state.slice86 &~ state.slice114;
        state.slice117 = state.slice90 ^ state.slice117;
        state.slice119 = state.slice117 ^ state.slice119;
        state.slice72 = state.slice117 ^ state.slice72;
        state.slice72 = state.slice72 &~ state.slice105;
        state.slice98 = state.slice98 | state.slice86;
        state.slice98 = state.slice118 ^ state.slice98;
        state.slice98 = state.slice97 | state.slice98;
        state.slice98 = state.slice100 ^ state.slice98;
        state.slice98 = state.slice111 & state.slice98;
        state.slice98 = state.slice95 ^ state.slice98;
        state.slice120 = state.slice98 ^ state.slice120;
        state.slice98 = state.slice86 & state.slice103;
        state.slice98 = state.slice104 ^ state.slice98;
        // slice104 is read as an entry value on the line before and overwritten only here, so
        // those two lines cannot be swapped without slice98 taking the new value instead.
        state.slice104 = state.slice89 &~ state.slice98;
        state.slice104 = state.slice117 ^ state.slice104;
        state.slice104 = state.slice104 &~ state.slice105;
        state.slice104 = state.slice74 ^ state.slice104;
        state.slice104 = state.slice113 | state.slice104;
        state.slice98 = state.slice89 | state.slice98;
        state.slice98 = state.slice61 ^ state.slice98;
        state.slice98 = state.slice105 | state.slice98;
        state.slice98 = state.slice119 ^ state.slice98;
        state.slice98 = state.slice98 &~ state.slice113;
        state.slice119 = state.slice86 &~ state.slice87;
        state.slice119 = state.slice89 | state.slice119;
        state.slice119 = state.slice58 ^ state.slice119;
        state.slice82 = state.slice119 ^ state.slice82;
        state.slice99 = state.slice82 ^ state.slice99;
        // slice121 absorbs the chain ending in slice99 and is not assigned again here; the steps
        // that follow and the block that derives slice180 combine it with slice79 and slice6.
        state.slice121 = state.slice99 ^ state.slice121;
        // slice99 is rebuilt as slice121 ^ slice79 and left untouched until the slice180 block
        // reads it, just before that block overwrites it.
        state.slice99 = state.slice121 ^ state.slice79;
        state.slice82 = state.slice99 &~ state.slice6;
        state.slice119 = state.slice79 &~ state.slice121;
        state.slice58 = state.slice119 & state.slice6;
        // slice61 gets the same value as slice119 two lines above, slice79 &~ slice121, since
        // neither operand changes in between; both copies are later modified in different ways.
        state.slice61 = state.slice79 &~ state.slice121;
        state.slice74 = state.slice79 & state.slice121;
        // slice121 ^ (slice79 & slice121) reduces to slice121 &~ slice79: slice121 = 1, slice79 =
        // 1 gives 1 ^ 1 = 0, and slice121 = 1, slice79 = 0 gives 1 ^ 0 = 1.
        state.slice74 = state.slice121 ^ state.slice74;
        state.slice82 = state.slice74 ^ state.slice82;
        state.slice82 = state.slice41 &~ state.slice82;
        state.slice108 = state.slice86 &~ state.slice108;
        state.slice108 = state.slice107 ^ state.slice108;
        state.slice108 = state.slice97 | state.slice108;
        state.slice108 = state.slice106 ^ state.slice108;
        state.slice108 = state.slice111 &~ state.slice108;
        state.slice108 = state.slice115 ^ state.slice108;
        state.slice122 = state.slice108 ^ state.slice122;
        // slice3 still holds slice1 ^ (slice8 & slice4) from the first block; masking it with the
        // updated slice122 starts the group in which slice122 selects between terms built there.
        state.slice3 = state.slice3 & state.slice122;
        state.slice3 = state.slice10 ^ state.slice3;
        state.slice3 = state.slice71 &~ state.slice3;
        state.slice16 = state.slice122 | state.slice16;
        state.slice16 = state.slice10 ^ state.slice16;
        state.slice24 = state.slice16 ^ state.slice24;
        state.slice14 = state.slice14 &~ state.slice122;
        state.slice14 = state.slice20 ^ state.slice14;
        state.slice14 = state.slice71 & state.slice14;
        state.slice16 = state.slice17 & state.slice122;
        state.slice16 = state.slice12 ^ state.slice16;
        state.slice3 = state.slice16 ^ state.slice3;
        state.slice3 = state.slice41 &~ state.slice3;
        state.slice3 = state.slice24 ^ state.slice3;
        state.slice123 = state.slice3 ^ state.slice123;
        state.slice3 = state.slice122 & state.slice20;
        state.slice3 = state.slice6 ^ state.slice3;
        state.slice26 = state.slice122 &~ state.slice26;
        state.slice26 = state.slice124 ^ state.slice26;
        state.slice26 = state.slice71 &~ state.slice26;
        state.slice22 = state.slice22 & state.slice122;
        state.slice22 = state.slice19 ^ state.slice22;
        state.slice22 = state.slice71 &~ state.slice22;
        state.slice22 = state.slice3 ^ state.slice22;
        state.slice3 = state.slice21 & state.slice122;
        state.slice3 = state.slice23 ^ state.slice3;
        state.slice3 = state.slice71 & state.slice3;
        state.slice23 = state.slice122 | state.slice6;
        state.slice23 = state.slice13 ^ state.slice23;
        state.slice19 = state.slice122 &~ state.slice13;
        state.slice19 = state.slice9 ^ state.slice19;
        state.slice19 = state.slice71 & state.slice19;
        state.slice19 = state.slice23 ^ state.slice19;
        state.slice25 = state.slice25 &~ state.slice122;
        state.slice25 = state.slice20 ^ state.slice25;
        state.slice17 = state.slice122 &~ state.slice17;
        state.slice17 = state.slice6 ^ state.slice17;
        state.slice26 = state.slice17 ^ state.slice26;
        state.slice26 = state.slice41 &~ state.slice26;
        state.slice26 = state.slice19 ^ state.slice26;
        // This is the only step of the slice122 group that XORs in slice111, which still holds its
        // entry value here; the result in slice26 later pairs with slice137 and slice166.
        state.slice26 = state.slice26 ^ state.slice111;
        state.slice15 = state.slice122 &~ state.slice15;
        state.slice15 = state.slice13 ^ state.slice15;
        state.slice14 = state.slice15 ^ state.slice14;
        state.slice7 = state.slice7 & state.slice122;
        state.slice7 = state.slice11 ^ state.slice7;
        state.slice3 = state.slice7 ^ state.slice3;
        state.slice3 = state.slice41 &~ state.slice3;
        state.slice3 = state.slice22 ^ state.slice3;
        state.slice125 = state.slice3 ^ state.slice125;
        state.slice21 = state.slice21 & state.slice122;
        state.slice21 = state.slice18 ^ state.slice21;
        state.slice21 = state.slice71 &~ state.slice21;
        state.slice21 = state.slice25 ^ state.slice21;
        state.slice21 = state.slice41 & state.slice21;
        state.slice21 = state.slice14 ^ state.slice21;
        state.slice59 = state.slice21 ^ state.slice59;
        state.slice101 = state.slice86 &~ state.slice101;
        state.slice101 = state.slice102 ^ state.slice101;
        state.slice101 = state.slice101 &~ state.slice97;
        state.slice102 = state.slice86 &~ state.slice103;
        state.slice102 = state.slice114 ^ state.slice102;
        state.slice102 = state.slice102 & state.slice89;
        state.slice102 = state.slice84 ^ state.slice102;
        state.slice84 = state.slice86 &~ state.slice2;
        state.slice84 = state.slice92 ^ state.slice84;
        state.slice96 = state.slice84 ^ state.slice96;
        state.slice72 = state.slice96 ^ state.slice72;
        state.slice98 = state.slice72 ^ state.slice98;
        state.slice43 = state.slice98 ^ state.slice43;
        state.slice92 = state.slice86 & state.slice92;
        state.slice92 = state.slice103 ^ state.slice92;
        state.slice92 = state.slice89 | state.slice92;
        state.slice92 = state.slice80 ^ state.slice92;
        state.slice92 = state.slice92 &~ state.slice105;
        state.slice92 = state.slice102 ^ state.slice92;
        state.slice104 = state.slice92 ^ state.slice104;
        state.slice126 = state.slice104 ^ state.slice126;
        state.slice104 = state.slice126 | state.slice127;
        state.slice92 = state.slice128 &~ state.slice126;
        state.slice87 = state.slice86 &~ state.slice87;
        state.slice87 = state.slice129 ^ state.slice87;
        state.slice85 = state.slice87 ^ state.slice85;
        state.slice85 = state.slice105 | state.slice85;
        state.slice85 = state.slice91 ^ state.slice85;
        state.slice62 = state.slice85 ^ state.slice62;
        // slice130 is not assigned again after this update; the fan-out below builds all its
        // pairwise combinations with slice66, slice35, slice4 and slice5 for the later selections
        // by slice131 and slice153.
        state.slice130 = state.slice62 ^ state.slice130;
        state.slice62 = state.slice130 &~ state.slice66;
        state.slice85 = state.slice130 & state.slice66;
        state.slice85 = state.slice35 ^ state.slice85;
        state.slice91 = state.slice130 & state.slice65;
        state.slice87 = state.slice130 & state.slice66;
        state.slice87 = state.slice51 ^ state.slice87;
        state.slice129 = state.slice4 &~ state.slice130;
        state.slice102 = state.slice130 &~ state.slice5;
        state.slice80 = state.slice130 & state.slice60;
        state.slice80 = state.slice65 ^ state.slice80;
        state.slice98 = state.slice130 &~ state.slice66;
        state.slice98 = state.slice65 ^ state.slice98;
        state.slice72 = state.slice130 &~ state.slice35;
        state.slice72 = state.slice51 ^ state.slice72;
        state.slice96 = state.slice64 ^ state.slice130;
        state.slice84 = state.slice130 | state.slice4;
        // (slice130 | slice4) &~ slice4 reduces to slice130 &~ slice4; slice130 = 1, slice4 = 1
        // gives 1 &~ 1 = 0. slice17 starts from the same value a few lines down before slice5 is
        // masked out.
        state.slice114 = state.slice84 &~ state.slice4;
        state.slice21 = state.slice5 | state.slice84;
        state.slice14 = state.slice84 &~ state.slice5;
        state.slice25 = state.slice130 & state.slice4;
        // slice4 &~ (slice130 & slice4) reduces to slice4 &~ slice130, so slice3 and slice22 next
        // are built from the bits of slice4 that slice130 lacks.
        state.slice18 = state.slice4 &~ state.slice25;
        state.slice3 = state.slice18 &~ state.slice5;
        state.slice22 = state.slice5 | state.slice18;
        state.slice7 = state.slice51 ^ state.slice130;
        state.slice11 = state.slice130 & state.slice66;
        state.slice15 = state.slice130 ^ state.slice4;
        state.slice13 = state.slice130 &~ state.slice65;
        state.slice13 = state.slice66 ^ state.slice13;
        state.slice64 = state.slice130 &~ state.slice64;
        state.slice64 = state.slice35 ^ state.slice64;
        state.slice19 = state.slice130 & state.slice60;
        state.slice19 = state.slice66 ^ state.slice19;
        state.slice17 = state.slice130 &~ state.slice4;
        state.slice17 = state.slice17 &~ state.slice5;
        state.slice20 = state.slice130 & state.slice63;
        state.slice20 = state.slice65 ^ state.slice20;
        state.slice23 = state.slice130 & state.slice66;
        state.slice23 = state.slice65 ^ state.slice23;
        // slice65 is reused after its last read in the fan-out above; it restarts from slice86 &~
        // slice103 with slice103 still at its entry value, since slice103 is only updated in the
        // slice180 block.
        state.slice65 = state.slice86 &~ state.slice103;
        state.slice65 = state.slice110 ^ state.slice65;
        state.slice101 = state.slice65 ^ state.slice101;
        state.slice94 = state.slice101 ^ state.slice94;
        state.slice131 = state.slice94 ^ state.slice131;
        state.slice94 = state.slice131 &~ state.slice66;
        state.slice94 = state.slice85 ^ state.slice94;
        state.slice19 = state.slice19 &~ state.slice131;
        state.slice19 = state.slice7 ^ state.slice19;
        state.slice7 = state.slice91 &~ state.slice131;
        state.slice7 = state.slice35 ^ state.slice7;
        // slice132 is never written in this method; AND-NOT with it zeroes each partial result of
        // the slice131 group wherever slice132 is set, before slice133 masks the combined terms.
        state.slice7 = state.slice7 &~ state.slice132;
        state.slice20 = state.slice20 &~ state.slice131;
        state.slice20 = state.slice11 ^ state.slice20;
        state.slice51 = state.slice51 | state.slice131;
        state.slice51 = state.slice87 ^ state.slice51;
        state.slice51 = state.slice51 &~ state.slice132;
        state.slice87 = state.slice23 &~ state.slice131;
        state.slice87 = state.slice60 ^ state.slice87;
        state.slice87 = state.slice87 &~ state.slice132;
        state.slice60 = state.slice63 &~ state.slice131;
        state.slice60 = state.slice23 ^ state.slice60;
        state.slice60 = state.slice60 &~ state.slice132;
        state.slice60 = state.slice20 ^ state.slice60;
        // x = slice133 &~ x keeps slice133's bits only where the computed term is 0: a term of
        // 0b0110 with slice133 = 0b1010 gives 0b1000.
        state.slice60 = state.slice133 &~ state.slice60;
        state.slice20 = state.slice131 &~ state.slice66;
        state.slice20 = state.slice63 ^ state.slice20;
        state.slice63 = state.slice80 &~ state.slice131;
        state.slice63 = state.slice64 ^ state.slice63;
        state.slice87 = state.slice63 ^ state.slice87;
        state.slice87 = state.slice133 &~ state.slice87;
        state.slice63 = state.slice81 &~ state.slice131;
        state.slice64 = state.slice131 | state.slice96;
        state.slice64 = state.slice64 &~ state.slice132;
        state.slice72 = state.slice72 | state.slice131;
        state.slice72 = state.slice98 ^ state.slice72;
        state.slice72 = state.slice132 | state.slice72;
        state.slice72 = state.slice94 ^ state.slice72;
        state.slice60 = state.slice72 ^ state.slice60;
        state.slice134 = state.slice60 ^ state.slice134;
        state.slice60 = state.slice131 & state.slice62;
        state.slice60 = state.slice60 &~ state.slice132;
        state.slice60 = state.slice20 ^ state.slice60;
        state.slice60 = state.slice133 &~ state.slice60;
        state.slice20 = state.slice13 &~ state.slice131;
        state.slice20 = state.slice85 ^ state.slice20;
        state.slice64 = state.slice20 ^ state.slice64;
        state.slice87 = state.slice64 ^ state.slice87;
        state.slice135 = state.slice87 ^ state.slice135;
        state.slice91 = state.slice131 &~ state.slice91;
        state.slice91 = state.slice13 ^ state.slice91;
        state.slice7 = state.slice91 ^ state.slice7;
        state.slice96 = state.slice131 &~ state.slice96;
        state.slice96 = state.slice85 ^ state.slice96;
        state.slice51 = state.slice96 ^ state.slice51;
        state.slice51 = state.slice133 &~ state.slice51;
        state.slice51 = state.slice7 ^ state.slice51;
        state.slice136 = state.slice51 ^ state.slice136;
        state.slice62 = state.slice131 & state.slice62;
        state.slice62 = state.slice80 ^ state.slice62;
        state.slice62 = state.slice132 | state.slice62;
        state.slice62 = state.slice19 ^ state.slice62;
        state.slice60 = state.slice62 ^ state.slice60;
        state.slice137 = state.slice60 ^ state.slice137;
        state.slice60 = state.slice26 | state.slice137;
        state.slice62 = state.slice26 ^ state.slice137;
        state.slice19 = state.slice26 &~ state.slice137;
        // (slice26 &~ slice137) | slice137 equals slice26 | slice137, so slice80 gets the same
        // value as slice60 three lines above.
        state.slice80 = state.slice19 | state.slice137;
        state.slice51 = state.slice137 &~ state.slice26;
        // slice137 &~ (slice137 &~ slice26) reduces to slice137 & slice26, the value slice96 also
        // receives on the next line.
        state.slice7 = state.slice137 &~ state.slice51;
        state.slice96 = state.slice137 & state.slice26;
        // A separate chain starts from the updated slice42 and the entry values of slice138 and
        // slice139, gated by slice83 before its own update, which happens only after slice151 is
        // complete.
        state.slice138 = state.slice42 ^ state.slice138;
        state.slice139 = state.slice138 ^ state.slice139;
        state.slice139 = state.slice83 &~ state.slice139;
        state.slice139 = state.slice140 ^ state.slice139;
        state.slice141 = state.slice139 ^ state.slice141;
        state.slice142 = state.slice141 ^ state.slice142;
        state.slice141 = state.slice142 &~ state.slice97;
        state.slice139 = state.slice141 &~ state.slice143;
        // slice141 is masked with the same operands that slice139 used on the line above, so after
        // this step both hold slice141 &~ slice143.
        state.slice141 = state.slice141 &~ state.slice143;
        state.slice140 = state.slice97 | state.slice142;
        state.slice138 = state.slice143 | state.slice140;
        // (slice143 | slice140) ^ slice140 equals slice143 &~ slice140, because the XOR cancels
        // every bit slice140 contributed to the OR.
        state.slice138 = state.slice140 ^ state.slice138;
        state.slice144 = state.slice138 ^ state.slice144;
        state.slice144 = state.slice145 | state.slice144;
        state.slice138 = state.slice140 &~ state.slice97;
        state.slice138 = state.slice143 | state.slice138;
        state.slice141 = state.slice140 ^ state.slice141;
        state.slice141 = state.slice111 &~ state.slice141;
        state.slice141 = state.slice97 ^ state.slice141;
        state.slice146 = state.slice141 ^ state.slice146;
        state.slice146 = state.slice147 | state.slice146;
        state.slice141 = state.slice97 &~ state.slice142;
        state.slice148 = state.slice141 ^ state.slice148;
        state.slice148 = state.slice111 & state.slice148;
        state.slice144 = state.slice148 ^ state.slice144;
        state.slice144 = state.slice144 &~ state.slice147;
        state.slice148 = state.slice141 &~ state.slice143;
        state.slice148 = state.slice148 &~ state.slice111;
        state.slice148 = state.slice145 | state.slice148;
        state.slice141 = state.slice141 &~ state.slice143;
        state.slice141 = state.slice140 ^ state.slice141;
        state.slice149 = state.slice141 ^ state.slice149;
        state.slice149 = state.slice145 | state.slice149;
        state.slice141 = state.slice142 ^ state.slice97;
        state.slice42 = state.slice143 | state.slice141;
        state.slice42 = state.slice140 ^ state.slice42;
        state.slice85 = state.slice111 &~ state.slice42;
        state.slice139 = state.slice141 ^ state.slice139;
        state.slice139 = state.slice111 | state.slice139;
        state.slice91 = state.slice142 & state.slice97;
        state.slice150 = state.slice91 ^ state.slice150;
        state.slice150 = state.slice145 | state.slice150;
        state.slice13 = state.slice91 &~ state.slice143;
        state.slice13 = state.slice140 ^ state.slice13;
        state.slice13 = state.slice145 | state.slice13;
        state.slice87 = state.slice143 | state.slice91;
        // slice91 ^ (slice143 | slice91) reduces to slice143 &~ slice91: slice143 = 1, slice91 = 0
        // gives 1, and slice91 = 1 gives 0 whatever slice143 is.
        state.slice87 = state.slice91 ^ state.slice87;
        state.slice151 = state.slice87 ^ state.slice151;
        state.slice151 = state.slice145 | state.slice151;
        state.slice87 = state.slice91 & state.slice111;
        state.slice64 = state.slice143 | state.slice91;
        state.slice64 = state.slice141 ^ state.slice64;
        state.slice87 = state.slice64 ^ state.slice87;
        state.slice148 = state.slice87 ^ state.slice148;
        state.slice87 = state.slice97 &~ state.slice91;
        state.slice64 = state.slice143 | state.slice87;
        state.slice64 = state.slice111 &~ state.slice64;
        state.slice20 = state.slice143 | state.slice87;
        state.slice20 = state.slice140 ^ state.slice20;
        state.slice64 = state.slice20 ^ state.slice64;
        state.slice13 = state.slice64 ^ state.slice13;
        state.slice13 = state.slice13 &~ state.slice147;
        state.slice138 = state.slice87 ^ state.slice138;
        state.slice152 = state.slice138 ^ state.slice152;
        state.slice150 = state.slice152 ^ state.slice150;
        state.slice146 = state.slice150 ^ state.slice146;
        state.slice153 = state.slice146 ^ state.slice153;
        // slice114 still holds slice130 &~ slice4 from the slice130 fan-out, so this XOR mixes
        // that mask into the new slice153 before the selections by slice5, slice66 and slice8.
        state.slice146 = state.slice114 ^ state.slice153;
        state.slice150 = state.slice5 | state.slice146;
        state.slice152 = state.slice146 & state.slice5;
        state.slice152 = state.slice146 ^ state.slice152;
        state.slice152 = state.slice66 &~ state.slice152;
        state.slice146 = state.slice153 &~ state.slice25;
        state.slice146 = state.slice84 ^ state.slice146;
        state.slice102 = state.slice146 ^ state.slice102;
        state.slice102 = state.slice66 &~ state.slice102;
        state.slice87 = state.slice153 & state.slice15;
        state.slice87 = state.slice84 ^ state.slice87;
        state.slice87 = state.slice5 | state.slice87;
        state.slice64 = state.slice153 &~ state.slice84;
        state.slice64 = state.slice129 ^ state.slice64;
        state.slice150 = state.slice64 ^ state.slice150;
        state.slice150 = state.slice66 &~ state.slice150;
        state.slice64 = state.slice153 & state.slice130;
        state.slice87 = state.slice64 ^ state.slice87;
        state.slice150 = state.slice87 ^ state.slice150;
        state.slice150 = state.slice8 & state.slice150;
        state.slice87 = state.slice153 &~ state.slice25;
        state.slice87 = state.slice129 ^ state.slice87;
        state.slice17 = state.slice87 ^ state.slice17;
        state.slice102 = state.slice17 ^ state.slice102;
        state.slice102 = state.slice8 & state.slice102;
        state.slice17 = state.slice153 & state.slice130;
        state.slice17 = state.slice4 ^ state.slice17;
        state.slice3 = state.slice17 ^ state.slice3;
        state.slice3 = state.slice66 & state.slice3;
        state.slice17 = state.slice153 &~ state.slice84;
        state.slice17 = state.slice114 ^ state.slice17;
        state.slice3 = state.slice17 ^ state.slice3;
        state.slice3 = state.slice8 &~ state.slice3;
        state.slice15 = state.slice153 &~ state.slice15;
        state.slice15 = state.slice25 ^ state.slice15;
        state.slice14 = state.slice15 ^ state.slice14;
        state.slice15 = state.slice153 & state.slice84;
        state.slice15 = state.slice18 ^ state.slice15;
        state.slice22 = state.slice15 ^ state.slice22;
        state.slice22 = state.slice66 & state.slice22;
        // slice0 still holds slice5 | slice4 from the first block, and slice15 now holds slice18 ^
        // (slice153 & slice84); their XOR then flows through slice1 into slice3.
        state.slice0 = state.slice15 ^ state.slice0;
        state.slice1 = state.slice0 ^ state.slice1;
        state.slice3 = state.slice1 ^ state.slice3;
        // slice143 is read here at its entry value; its update from slice142 comes later, so this
        // XOR must stay ahead of that line.
        state.slice3 = state.slice3 ^ state.slice143;
        state.slice1 = state.slice153 & state.slice130;
        state.slice1 = state.slice130 ^ state.slice1;
        state.slice1 = state.slice1 & state.slice5;
        state.slice1 = state.slice66 &~ state.slice1;
        state.slice1 = state.slice14 ^ state.slice1;
        state.slice14 = state.slice153 &~ state.slice84;
        state.slice14 = state.slice84 ^ state.slice14;
        state.slice21 = state.slice14 ^ state.slice21;
        state.slice21 = state.slice66 & state.slice21;
        state.slice21 = state.slice8 &~ state.slice21;
        state.slice21 = state.slice1 ^ state.slice21;
        state.slice38 = state.slice21 ^ state.slice38;
        state.slice21 = state.slice38 &~ state.slice135;
        state.slice1 = state.slice38 &~ state.slice135;
        // slice21, slice1 and slice14 all receive slice38 &~ slice135 on these three lines; each
        // copy is later combined differently, slice1 with slice28, slice21 with slice168 and
        // slice14 with slice171.
        state.slice14 = state.slice38 &~ state.slice135;
        state.slice84 = state.slice135 | state.slice38;
        // (slice135 | slice38) ^ slice38 reduces to slice135 &~ slice38: slice135 = 1, slice38 = 1
        // gives 1 ^ 1 = 0, and slice135 = 1, slice38 = 0 gives 1.
        state.slice84 = state.slice38 ^ state.slice84;
        state.slice0 = state.slice135 | state.slice38;
        state.slice15 = state.slice153 &~ state.slice130;
        state.slice15 = state.slice114 ^ state.slice15;
        state.slice114 = state.slice15 ^ state.slice5;
        state.slice22 = state.slice114 ^ state.slice22;
        state.slice102 = state.slice22 ^ state.slice102;
        // slice56 was read as an entry value at the slice48 step feeding slice55; this XOR update
        // makes it, with slice136, the source of the masks built next and reused with slice53
        // below.
        state.slice56 = state.slice102 ^ state.slice56;
        state.slice102 = state.slice136 | state.slice56;
        state.slice22 = state.slice56 & state.slice136;
        state.slice114 = state.slice56 ^ state.slice136;
        state.slice18 = state.slice136 &~ state.slice56;
        // slice136 &~ (slice136 &~ slice56) reduces to slice136 & slice56, the value slice22
        // holds; similarly slice136 | (slice56 &~ slice136) two lines down equals slice102.
        state.slice25 = state.slice136 &~ state.slice18;
        state.slice17 = state.slice56 &~ state.slice136;
        state.slice87 = state.slice136 | state.slice17;
        state.slice15 = state.slice5 | state.slice15;
        state.slice15 = state.slice146 ^ state.slice15;
        state.slice152 = state.slice15 ^ state.slice152;
        state.slice150 = state.slice152 ^ state.slice150;
        // slice89 gated the slice86 run at its entry value; from this update on its new value is
        // not read again in this method.
        state.slice89 = state.slice150 ^ state.slice89;
        state.slice138 = state.slice111 | state.slice138;
        state.slice138 = state.slice42 ^ state.slice138;
        state.slice138 = state.slice138 &~ state.slice145;
        state.slice91 = state.slice111 | state.slice91;
        state.slice151 = state.slice91 ^ state.slice151;
        state.slice151 = state.slice147 | state.slice151;
        state.slice151 = state.slice148 ^ state.slice151;
        // slice83 takes its update here, and the steps that follow build its combinations with
        // slice79, slice154 and slice78, reusing many freed fields as scratch.
        state.slice83 = state.slice151 ^ state.slice83;
        state.slice151 = state.slice83 &~ state.slice79;
        state.slice148 = state.slice151 &~ state.slice154;
        state.slice148 = state.slice83 ^ state.slice148;
        state.slice91 = state.slice78 | state.slice148;
        state.slice91 = state.slice83 ^ state.slice91;
        state.slice91 = state.slice155 | state.slice91;
        state.slice111 = state.slice151 &~ state.slice78;
        state.slice42 = state.slice151 &~ state.slice78;
        state.slice156 = state.slice83 &~ state.slice156;
        state.slice156 = state.slice157 ^ state.slice156;
        // slice157 is read as an entry value on the line above and overwritten only here, so the
        // order of these two lines fixes which value reaches slice156.
        state.slice157 = state.slice43 & state.slice156;
        state.slice150 = state.slice83 | state.slice158;
        state.slice150 = state.slice150 &~ state.slice43;
        state.slice150 = state.slice156 ^ state.slice150;
        state.slice156 = state.slice79 &~ state.slice83;
        state.slice152 = state.slice156 &~ state.slice154;
        state.slice15 = state.slice152 &~ state.slice78;
        state.slice152 = state.slice78 | state.slice152;
        state.slice159 = state.slice83 | state.slice159;
        state.slice159 = state.slice160 ^ state.slice159;
        state.slice157 = state.slice159 ^ state.slice157;
        state.slice159 = state.slice79 | state.slice83;
        state.slice146 = state.slice154 | state.slice159;
        state.slice129 = state.slice78 | state.slice159;
        // slice159 ^ (slice78 | slice159) reduces to slice78 &~ slice159. slice64, slice20 and
        // slice94 all receive slice159 &~ slice154 in the following lines before each is modified.
        state.slice129 = state.slice159 ^ state.slice129;
        state.slice64 = state.slice159 &~ state.slice154;
        state.slice64 = state.slice79 ^ state.slice64;
        state.slice42 = state.slice64 ^ state.slice42;
        state.slice42 = state.slice155 | state.slice42;
        state.slice64 = state.slice159 &~ state.slice154;
        state.slice20 = state.slice159 &~ state.slice154;
        state.slice140 = state.slice159 &~ state.slice83;
        state.slice72 = state.slice154 | state.slice140;
        state.slice72 = state.slice151 ^ state.slice72;
        state.slice94 = state.slice159 &~ state.slice154;
        state.slice94 = state.slice78 | state.slice94;
        state.slice161 = state.slice83 & state.slice161;
        state.slice161 = state.slice43 &~ state.slice161;
        state.slice98 = state.slice79 & state.slice83;
        state.slice23 = state.slice98 &~ state.slice154;
        state.slice23 = state.slice83 ^ state.slice23;
        state.slice11 = state.slice78 | state.slice23;
        state.slice23 = state.slice23 & state.slice78;
        state.slice23 = state.slice83 ^ state.slice23;
        state.slice23 = state.slice155 | state.slice23;
        state.slice101 = state.slice83 &~ state.slice98;
        state.slice65 = state.slice154 | state.slice101;
        state.slice65 = state.slice159 ^ state.slice65;
        state.slice152 = state.slice65 ^ state.slice152;
        state.slice91 = state.slice152 ^ state.slice91;
        state.slice20 = state.slice101 ^ state.slice20;
        state.slice76 = state.slice20 ^ state.slice76;
        state.slice76 = state.slice76 &~ state.slice155;
        state.slice76 = state.slice129 ^ state.slice76;
        state.slice76 = state.slice112 &~ state.slice76;
        state.slice15 = state.slice98 ^ state.slice15;
        state.slice129 = state.slice98 &~ state.slice154;
        state.slice129 = state.slice156 ^ state.slice129;
        state.slice156 = state.slice154 | state.slice83;
        state.slice156 = state.slice159 ^ state.slice156;
        state.slice156 = state.slice78 &~ state.slice156;
        state.slice156 = state.slice83 ^ state.slice156;
        state.slice156 = state.slice156 &~ state.slice155;
        state.slice162 = state.slice162 &~ state.slice83;
        state.slice163 = state.slice83 & state.slice163;
        state.slice163 = state.slice164 ^ state.slice163;
        state.slice163 = state.slice43 & state.slice163;
        state.slice163 = state.slice165 ^ state.slice163;
        state.slice163 = state.slice78 | state.slice163;
        state.slice163 = state.slice157 ^ state.slice163;
        // slice48 takes its second update; from here it masks the terms built with slice25,
        // slice17 and, in the slice53 block, slice136 and slice56.
        state.slice48 = state.slice163 ^ state.slice48;
        state.slice163 = state.slice48 &~ state.slice25;
        state.slice163 = state.slice56 ^ state.slice163;
        state.slice163 = state.slice59 | state.slice163;
        state.slice157 = state.slice48 &~ state.slice17;
        state.slice165 = state.slice79 ^ state.slice83;
        state.slice164 = state.slice165 &~ state.slice154;
        state.slice164 = state.slice98 ^ state.slice164;
        state.slice11 = state.slice164 ^ state.slice11;
        state.slice23 = state.slice11 ^ state.slice23;
        state.slice146 = state.slice165 ^ state.slice146;
        state.slice94 = state.slice146 ^ state.slice94;
        state.slice42 = state.slice94 ^ state.slice42;
        state.slice76 = state.slice42 ^ state.slice76;
        state.slice166 = state.slice76 ^ state.slice166;
        state.slice76 = state.slice166 & state.slice26;
        // slice26 ^ (slice166 & slice26) reduces to slice26 &~ slice166: slice26 = 1, slice166 = 1
        // gives 0, while slice26 = 1, slice166 = 0 gives 1.
        state.slice76 = state.slice26 ^ state.slice76;
        state.slice42 = state.slice60 ^ state.slice166;
        state.slice94 = state.slice166 & state.slice26;
        state.slice94 = state.slice137 ^ state.slice94;
        state.slice146 = state.slice166 & state.slice51;
        state.slice11 = state.slice166 &~ state.slice26;
        // slice166 &~ slice26 and slice26 never share a set bit, so their XOR here equals slice26
        // | slice166.
        state.slice11 = state.slice26 ^ state.slice11;
        state.slice164 = state.slice166 & state.slice137;
        state.slice164 = state.slice51 ^ state.slice164;
        state.slice98 = state.slice166 & state.slice19;
        state.slice98 = state.slice80 ^ state.slice98;
        state.slice80 = state.slice166 & state.slice80;
        state.slice80 = state.slice96 ^ state.slice80;
        state.slice159 = state.slice166 &~ state.slice62;
        state.slice159 = state.slice51 ^ state.slice159;
        state.slice20 = state.slice166 &~ state.slice26;
        state.slice20 = state.slice137 ^ state.slice20;
        state.slice101 = state.slice166 &~ state.slice26;
        state.slice101 = state.slice19 ^ state.slice101;
        state.slice152 = state.slice166 & state.slice62;
        state.slice152 = state.slice62 ^ state.slice152;
        state.slice65 = state.slice166 &~ state.slice60;
        state.slice65 = state.slice96 ^ state.slice65;
        state.slice96 = state.slice166 & state.slice26;
        state.slice96 = state.slice19 ^ state.slice96;
        state.slice19 = state.slice165 &~ state.slice154;
        state.slice19 = state.slice151 ^ state.slice19;
        state.slice111 = state.slice19 ^ state.slice111;
        state.slice111 = state.slice111 &~ state.slice155;
        state.slice111 = state.slice112 &~ state.slice111;
        state.slice19 = state.slice78 | state.slice165;
        state.slice19 = state.slice148 ^ state.slice19;
        state.slice19 = state.slice19 &~ state.slice155;
        state.slice19 = state.slice15 ^ state.slice19;
        state.slice19 = state.slice112 & state.slice19;
        state.slice19 = state.slice91 ^ state.slice19;
        state.slice167 = state.slice19 ^ state.slice167;
        state.slice64 = state.slice165 ^ state.slice64;
        state.slice64 = state.slice78 | state.slice64;
        state.slice64 = state.slice72 ^ state.slice64;
        state.slice156 = state.slice64 ^ state.slice156;
        state.slice111 = state.slice156 ^ state.slice111;
        // slice145 gated the slice142 chain at its entry value; this update XORs the combined
        // slice111 result into it, and slice145 is not read again afterwards.
        state.slice145 = state.slice111 ^ state.slice145;
        state.slice168 = state.slice168 &~ state.slice83;
        state.slice169 = state.slice83 & state.slice169;
        state.slice169 = state.slice43 & state.slice169;
        state.slice170 = state.slice83 &~ state.slice170;
        state.slice170 = state.slice171 ^ state.slice170;
        state.slice170 = state.slice43 & state.slice170;
        state.slice170 = state.slice162 ^ state.slice170;
        state.slice170 = state.slice78 | state.slice170;
        state.slice172 = state.slice83 & state.slice172;
        state.slice172 = state.slice173 ^ state.slice172;
        state.slice172 = state.slice43 & state.slice172;
        state.slice172 = state.slice168 ^ state.slice172;
        state.slice172 = state.slice78 | state.slice172;
        state.slice172 = state.slice150 ^ state.slice172;
        // This is the last write to slice86; no later line reads it, so the word keeps this value
        // when process returns.
        state.slice86 = state.slice172 ^ state.slice86;
        state.slice172 = state.slice78 | state.slice83;
        state.slice172 = state.slice129 ^ state.slice172;
        state.slice172 = state.slice155 | state.slice172;
        state.slice174 = state.slice83 &~ state.slice174;
        state.slice174 = state.slice175 ^ state.slice174;
        state.slice175 = state.slice154 | state.slice83;
        state.slice175 = state.slice78 | state.slice175;
        state.slice175 = state.slice140 ^ state.slice175;
        state.slice172 = state.slice175 ^ state.slice172;
        state.slice172 = state.slice112 &~ state.slice172;
        state.slice172 = state.slice23 ^ state.slice172;
        state.slice105 = state.slice172 ^ state.slice105;
        state.slice172 = state.slice38 | state.slice105;
        state.slice23 = state.slice135 | state.slice172;
        state.slice172 = state.slice135 | state.slice172;
        // slice172 holds slice135 | slice38 | slice105 before this XOR, so the result is (slice135
        // | slice38) &~ slice105, and slice23 keeps the OR before the XOR.
        state.slice172 = state.slice105 ^ state.slice172;
        state.slice175 = state.slice105 ^ state.slice38;
        state.slice140 = state.slice135 | state.slice175;
        state.slice129 = state.slice175 &~ state.slice135;
        state.slice150 = state.slice175 ^ state.slice135;
        state.slice168 = state.slice38 &~ state.slice105;
        state.slice173 = state.slice38 &~ state.slice168;
        state.slice173 = state.slice135 | state.slice173;
        // slice173 first becomes slice38 & slice105, since slice168 is slice38 &~ slice105, then
        // gets slice135 ORed in and slice168 XORed back.
        state.slice173 = state.slice168 ^ state.slice173;
        state.slice21 = state.slice168 ^ state.slice21;
        state.slice129 = state.slice168 ^ state.slice129;
        state.slice162 = state.slice105 & state.slice38;
        state.slice162 = state.slice162 ^ state.slice135;
        state.slice171 = state.slice105 &~ state.slice38;
        state.slice111 = state.slice38 | state.slice171;
        state.slice140 = state.slice111 ^ state.slice140;
        state.slice111 = state.slice111 &~ state.slice135;
        state.slice111 = state.slice105 ^ state.slice111;
        state.slice156 = state.slice135 | state.slice171;
        state.slice156 = state.slice175 ^ state.slice156;
        state.slice175 = state.slice171 &~ state.slice135;
        state.slice14 = state.slice171 ^ state.slice14;
        state.slice176 = state.slice83 &~ state.slice176;
        state.slice176 = state.slice128 ^ state.slice176;
        state.slice176 = state.slice43 &~ state.slice176;
        state.slice176 = state.slice174 ^ state.slice176;
        state.slice170 = state.slice176 ^ state.slice170;
        // slice28 takes its second value here, the entry value XORed with slice170; the fan-out
        // that follows combines it with slice84, slice0, slice123 and slice38.
        state.slice28 = state.slice170 ^ state.slice28;
        state.slice172 = state.slice172 &~ state.slice28;
        state.slice172 = state.slice150 ^ state.slice172;
        state.slice170 = state.slice84 & state.slice28;
        state.slice170 = state.slice0 ^ state.slice170;
        state.slice170 = state.slice123 &~ state.slice170;
        state.slice111 = state.slice28 | state.slice111;
        state.slice1 = state.slice28 &~ state.slice1;
        state.slice1 = state.slice140 ^ state.slice1;
        state.slice84 = state.slice84 & state.slice28;
        state.slice84 = state.slice23 ^ state.slice84;
        state.slice170 = state.slice84 ^ state.slice170;
        state.slice84 = state.slice168 &~ state.slice28;
        state.slice84 = state.slice168 ^ state.slice84;
        state.slice84 = state.slice123 &~ state.slice84;
        state.slice84 = state.slice1 ^ state.slice84;
        state.slice156 = state.slice28 &~ state.slice156;
        state.slice156 = state.slice150 ^ state.slice156;
        state.slice0 = state.slice28 &~ state.slice0;
        state.slice0 = state.slice129 ^ state.slice0;
        state.slice0 = state.slice123 &~ state.slice0;
        state.slice0 = state.slice111 ^ state.slice0;
        state.slice168 = state.slice28 &~ state.slice168;
        state.slice168 = state.slice105 ^ state.slice168;
        state.slice168 = state.slice123 &~ state.slice168;
        state.slice168 = state.slice172 ^ state.slice168;
        state.slice173 = state.slice173 ^ state.slice28;
        state.slice172 = state.slice28 &~ state.slice162;
        state.slice172 = state.slice105 ^ state.slice172;
        state.slice172 = state.slice172 & state.slice123;
        state.slice172 = state.slice173 ^ state.slice172;
        state.slice162 = state.slice28 | state.slice162;
        state.slice162 = state.slice150 ^ state.slice162;
        state.slice162 = state.slice123 &~ state.slice162;
        state.slice150 = state.slice38 | state.slice28;
        state.slice14 = state.slice14 & state.slice28;
        state.slice14 = state.slice21 ^ state.slice14;
        state.slice14 = state.slice123 &~ state.slice14;
        state.slice14 = state.slice156 ^ state.slice14;
        state.slice156 = state.slice28 &~ state.slice38;
        state.slice175 = state.slice175 & state.slice28;
        state.slice175 = state.slice38 ^ state.slice175;
        state.slice162 = state.slice175 ^ state.slice162;
        state.slice175 = state.slice28 &~ state.slice38;
        state.slice177 = state.slice83 & state.slice177;
        state.slice177 = state.slice178 ^ state.slice177;
        state.slice169 = state.slice177 ^ state.slice169;
        state.slice169 = state.slice169 &~ state.slice78;
        state.slice160 = state.slice83 &~ state.slice160;
        state.slice160 = state.slice179 ^ state.slice160;
        state.slice161 = state.slice160 ^ state.slice161;
        state.slice169 = state.slice161 ^ state.slice169;
        state.slice169 = state.slice169 ^ state.slice142;
        // slice142 still holds its value from the XOR update in the slice142 chain; this line and
        // the XOR into slice169 must run before slice142 is overwritten in the slice180 group.
        state.slice143 = state.slice142 &~ state.slice143;
        state.slice143 = state.slice141 ^ state.slice143;
        state.slice139 = state.slice143 ^ state.slice139;
        state.slice138 = state.slice139 ^ state.slice138;
        state.slice13 = state.slice138 ^ state.slice13;
        // slice180 absorbs the combined chain and is then paired with slice121, slice79 and slice6
        // in the group below, with slice41 and slice112 masking the results.
        state.slice180 = state.slice13 ^ state.slice180;
        state.slice13 = state.slice121 &~ state.slice180;
        state.slice138 = state.slice79 & state.slice13;
        state.slice139 = state.slice180 & state.slice121;
        state.slice141 = state.slice79 & state.slice139;
        state.slice141 = state.slice13 ^ state.slice141;
        state.slice141 = state.slice6 | state.slice141;
        state.slice13 = state.slice121 | state.slice180;
        state.slice13 = state.slice79 &~ state.slice13;
        state.slice13 = state.slice13 & state.slice6;
        state.slice13 = state.slice99 ^ state.slice13;
        state.slice99 = state.slice180 &~ state.slice121;
        state.slice142 = state.slice79 & state.slice99;
        state.slice142 = state.slice99 ^ state.slice142;
        state.slice142 = state.slice142 & state.slice6;
        state.slice138 = state.slice99 ^ state.slice138;
        state.slice161 = state.slice6 | state.slice138;
        state.slice138 = state.slice138 & state.slice6;
        state.slice99 = state.slice121 | state.slice99;
        state.slice160 = state.slice79 & state.slice99;
        state.slice160 = state.slice139 ^ state.slice160;
        state.slice138 = state.slice160 ^ state.slice138;
        state.slice99 = state.slice99 ^ state.slice79;
        state.slice99 = state.slice6 & state.slice99;
        state.slice99 = state.slice74 ^ state.slice99;
        state.slice99 = state.slice41 &~ state.slice99;
        state.slice74 = state.slice180 &~ state.slice6;
        state.slice74 = state.slice119 ^ state.slice74;
        state.slice74 = state.slice41 &~ state.slice74;
        state.slice74 = state.slice138 ^ state.slice74;
        state.slice74 = state.slice74 &~ state.slice112;
        state.slice138 = state.slice180 ^ state.slice121;
        state.slice58 = state.slice138 ^ state.slice58;
        state.slice58 = state.slice41 & state.slice58;
        state.slice58 = state.slice13 ^ state.slice58;
        state.slice13 = state.slice79 &~ state.slice138;
        state.slice13 = state.slice121 ^ state.slice13;
        state.slice119 = state.slice6 | state.slice13;
        state.slice13 = state.slice6 | state.slice13;
        state.slice160 = state.slice79 &~ state.slice138;
        state.slice160 = state.slice180 ^ state.slice160;
        state.slice13 = state.slice160 ^ state.slice13;
        state.slice13 = state.slice41 &~ state.slice13;
        state.slice13 = state.slice161 ^ state.slice13;
        state.slice13 = state.slice13 &~ state.slice112;
        state.slice161 = state.slice79 &~ state.slice138;
        state.slice161 = state.slice6 | state.slice161;
        state.slice139 = state.slice79 &~ state.slice180;
        state.slice139 = state.slice138 ^ state.slice139;
        state.slice139 = state.slice139 ^ state.slice6;
        state.slice61 = state.slice180 ^ state.slice61;
        state.slice141 = state.slice61 ^ state.slice141;
        state.slice82 = state.slice141 ^ state.slice82;
        state.slice13 = state.slice82 ^ state.slice13;
        // slice103 was read at its entry value throughout the slice86 run; only the very next step
        // uses this updated value.
        state.slice103 = state.slice13 ^ state.slice103;
        state.slice94 = state.slice94 &~ state.slice103;
        state.slice13 = state.slice41 & state.slice61;
        state.slice13 = state.slice139 ^ state.slice13;
        state.slice74 = state.slice13 ^ state.slice74;
        // slice32 was read as an entry value in the slice27 chain; after this XOR update it pairs
        // with slice28 and slice38 in the group that follows.
        state.slice32 = state.slice74 ^ state.slice32;
        state.slice74 = state.slice32 ^ state.slice28;
        state.slice13 = state.slice38 | state.slice32;
        state.slice13 = state.slice74 ^ state.slice13;
        state.slice139 = state.slice32 &~ state.slice28;
        state.slice82 = state.slice139 &~ state.slice38;
        state.slice141 = state.slice139 &~ state.slice38;
        state.slice179 = state.slice28 | state.slice139;
        state.slice177 = state.slice179 &~ state.slice38;
        state.slice178 = state.slice179 &~ state.slice38;
        state.slice178 = state.slice28 ^ state.slice178;
        state.slice175 = state.slice139 ^ state.slice175;
        state.slice21 = state.slice139 &~ state.slice38;
        state.slice21 = state.slice28 ^ state.slice21;
        state.slice173 = state.slice32 | state.slice28;
        state.slice150 = state.slice173 ^ state.slice150;
        state.slice173 = state.slice32 &~ state.slice38;
        state.slice111 = state.slice28 &~ state.slice32;
        state.slice141 = state.slice111 ^ state.slice141;
        state.slice129 = state.slice28 &~ state.slice111;
        state.slice177 = state.slice129 ^ state.slice177;
        state.slice1 = state.slice38 | state.slice129;
        state.slice1 = state.slice111 ^ state.slice1;
        state.slice23 = state.slice111 &~ state.slice38;
        state.slice23 = state.slice179 ^ state.slice23;
        state.slice179 = state.slice111 ^ state.slice38;
        state.slice140 = state.slice32 &~ state.slice38;
        state.slice140 = state.slice32 ^ state.slice140;
        state.slice176 = state.slice32 & state.slice28;
        state.slice176 = state.slice176 &~ state.slice38;
        state.slice176 = state.slice129 ^ state.slice176;
        state.slice119 = state.slice61 ^ state.slice119;
        state.slice119 = state.slice41 & state.slice119;
        state.slice161 = state.slice61 ^ state.slice161;
        state.slice119 = state.slice161 ^ state.slice119;
        state.slice119 = state.slice119 | state.slice112;
        state.slice119 = state.slice58 ^ state.slice119;
        state.slice181 = state.slice119 ^ state.slice181;
        state.slice119 = state.slice79 & state.slice180;
        state.slice119 = state.slice138 ^ state.slice119;
        state.slice138 = state.slice6 & state.slice119;
        state.slice138 = state.slice61 ^ state.slice138;
        state.slice99 = state.slice138 ^ state.slice99;
        state.slice119 = state.slice6 &~ state.slice119;
        state.slice119 = state.slice160 ^ state.slice119;
        state.slice119 = state.slice41 & state.slice119;
        state.slice119 = state.slice142 ^ state.slice119;
        state.slice119 = state.slice112 | state.slice119;
        state.slice119 = state.slice99 ^ state.slice119;
        // slice53 masked the slice48 run at its entry value; after this update it selects with
        // slice136, slice17, slice18, slice56 and slice114, mostly under the updated slice48.
        state.slice53 = state.slice119 ^ state.slice53;
        state.slice119 = state.slice53 & state.slice136;
        state.slice119 = state.slice136 ^ state.slice119;
        state.slice119 = state.slice48 &~ state.slice119;
        state.slice99 = state.slice53 & state.slice17;
        state.slice99 = state.slice136 ^ state.slice99;
        state.slice142 = state.slice48 &~ state.slice99;
        // slice99 gets the same value, slice48 &~ slice99, that slice142 received on the line
        // above, since slice99 is read before it is overwritten.
        state.slice99 = state.slice48 &~ state.slice99;
        state.slice160 = state.slice136 ^ state.slice53;
        state.slice160 = state.slice48 &~ state.slice160;
        state.slice138 = state.slice53 & state.slice114;
        state.slice138 = state.slice114 ^ state.slice138;
        state.slice61 = state.slice48 &~ state.slice53;
        state.slice58 = state.slice53 & state.slice136;
        state.slice58 = state.slice25 ^ state.slice58;
        state.slice58 = state.slice48 &~ state.slice58;
        state.slice161 = state.slice53 &~ state.slice17;
        state.slice161 = state.slice18 ^ state.slice161;
        state.slice61 = state.slice161 ^ state.slice61;
        state.slice119 = state.slice161 ^ state.slice119;
        state.slice119 = state.slice119 &~ state.slice59;
        state.slice161 = state.slice53 &~ state.slice136;
        state.slice161 = state.slice18 ^ state.slice161;
        state.slice161 = state.slice48 & state.slice161;
        state.slice129 = state.slice53 & state.slice18;
        state.slice129 = state.slice18 ^ state.slice129;
        state.slice174 = state.slice53 &~ state.slice18;
        state.slice174 = state.slice56 ^ state.slice174;
        state.slice160 = state.slice174 ^ state.slice160;
        state.slice160 = state.slice160 &~ state.slice59;
        state.slice102 = state.slice53 &~ state.slice102;
        state.slice102 = state.slice102 &~ state.slice48;
        state.slice102 = state.slice59 | state.slice102;
        state.slice102 = state.slice61 ^ state.slice102;
        state.slice61 = state.slice53 & state.slice56;
        state.slice61 = state.slice25 ^ state.slice61;
        state.slice61 = state.slice48 &~ state.slice61;
        state.slice174 = state.slice53 & state.slice136;
        state.slice174 = state.slice48 &~ state.slice174;
        state.slice174 = state.slice138 ^ state.slice174;
        state.slice174 = state.slice174 &~ state.slice59;
        // slice171 gets slice53 &~ slice18, the same starting value slice174 had earlier in this
        // group, since neither operand changes in between.
        state.slice171 = state.slice53 &~ state.slice18;
        state.slice171 = state.slice136 ^ state.slice171;
        state.slice157 = state.slice171 ^ state.slice157;
        // slice163 still holds the OR with slice59 from after the second slice48 update, and
        // slice157 has just absorbed slice171; this is the final step, so every field keeps the
        // value it has after it.
        state.slice163 = state.slice157 ^ state.slice163;


    }
}
