/*
 * Builds the app's Compose theme and draws named vector icons. A static initializer creates one
 * font family from three bundled font resources and a base text style. AppTheme copies that style
 * into eight sized and weighted styles and wraps its content in a theme built from ColorPalette
 * colors. icon looks the name up in IconPaths.cache; on a miss it takes the name's SVG path
 * strings from IconPaths.icons, parses each into path nodes, wraps them in a 24 by 24 image and
 * caches it, so later calls reuse that image. Both functions work out change bits for their
 * arguments, either build their output or take the composer.L() branch, and then store a wrapper
 * with their inputs in the scope composer.r() returns.
 */
package app.auth;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.scanner.R;

/**
 * Declared abstract with only static members, so it cannot be instantiated directly and is used
 * only through its static fields and functions.
 */
public abstract class IconLibrary {
    /**
     * Base style that every AppTheme style copies. It is public, so code outside AppTheme reads
     * the same instance. It is assigned in the static block, after fontFamily.
     */
    public static final l1.I_2 defaultTextStyle;
    /**
     * Single family holding all three font weights, shared through defaultTextStyle by every style
     * AppTheme builds.
     */
    public static final q1.q_2 fontFamily;

    static {
        // Each entry pairs a font resource with a weight. AppTheme asks for q1.y.R and q1.y.S, the
        // weights given here to the medium and bold resources.
        q1.B_2[] fonts = {D.e_2.b(R.font.app_regular, q1.y.P), D.e_2.b(R.font.app_medium, q1.y.R), D.e_2.b(R.font.app_bold, q1.y.S)};
        // K2.k_2.j0 turns the array into the list q1.q_2 takes.
        fontFamily = new q1.q_2(K2.k_2.j0(fonts));
        // This reads fontFamily, so it must stay after the fontFamily assignment. Every style in
        // AppTheme derives from this one and inherits textPrimary and the shared font family.
        defaultTextStyle = new l1.I_2(ColorPalette.textPrimary, 0L, null, fontFamily, 0L, 0, 0L, 16777182);
    }

    /**
     * Wraps content in a theme built from ColorPalette colors and eight text styles
     * derived from defaultTextStyle.
     */
    public static final void AppTheme(A0.c_2 content, s0.o_2 composer, int changed) {
        int dirty;
        // composer.S runs with this function's own constant before any bit check, and composer.r
        // runs after both branches, so every path through the method makes both calls in that
        // order.
        composer.S(725941180);
        // When the caller gives no change bits for content, they come from composer.h: 4
        // if it returns true, else 2. The caller's other bits are kept.
        if ((changed & 6) == 0) {
            dirty = composer.h(content) ? 4 : 2;
            dirty |= changed;
        } else {
            dirty = changed;
        }
        // Trace: with changed 0 and composer.h(content) false, dirty is 2, so the theme is built
        // only when composer.x() returns false. When h returns true, dirty is 4, 4 & 3 is 0, and
        // the theme is built whatever x returns.
        if ((dirty & 3) != 2 || !composer.x()) {
            // Color scheme for p0.t_2.a: ColorPalette colors, with L0.u_2.c in the second and
            // fifth slots and a constant int last.
            p0.j_2 themeColors = p0.l_2.b(ColorPalette.themePrimary, L0.u_2.c, ColorPalette.accent, ColorPalette.background, L0.u_2.c, ColorPalette.textPrimary, ColorPalette.danger, -4300836);
            // q1.y.S is the weight the static block paired with R.font.app_bold; displaySmall and
            // headlineSmall use it.
            q1.y fontWeight = q1.y.S;
            l1.I_2 textStyle = defaultTextStyle;
            // Each copy passes 0L as the color, so it keeps textPrimary and fontFamily from
            // defaultTextStyle; only the A.f.F size and the weight change. Over the eight styles,
            // sizes run from 30 down to 13.
            l1.I_2 displaySmall = l1.I_2.a(textStyle, 0L, A.f.F(30), fontWeight, null, 0L, 0L, null, null, 16777209);
            l1.I_2 headlineSmall = l1.I_2.a(textStyle, 0L, A.f.F(22), fontWeight, null, 0L, 0L, null, null, 16777209);
            // titleLarge, titleMedium and labelLarge use q1.y.R, the weight paired with
            // R.font.app_medium.
            l1.I_2 titleLarge = l1.I_2.a(textStyle, 0L, A.f.F(20), q1.y.R, null, 0L, 0L, null, null, 16777209);
            l1.I_2 titleMedium = l1.I_2.a(textStyle, 0L, A.f.F(17), q1.y.R, null, 0L, 0L, null, null, 16777209);
            // bodyLarge and bodyMedium pass no weight, so they keep the base weight. They pass a
            // second A.f.F value (28 and 25) and a different final int than the weighted styles.
            l1.I_2 bodyLarge = l1.I_2.a(textStyle, 0L, A.f.F(17), null, null, 0L, A.f.F(28), null, null, 16646141);
            l1.I_2 bodyMedium = l1.I_2.a(textStyle, 0L, A.f.F(15), null, null, 0L, A.f.F(25), null, null, 16646141);
            // This is the only copy that overrides the color, with muted.
            l1.I_2 bodySmall = l1.I_2.a(textStyle, ColorPalette.muted, A.f.F(13), null, null, 0L, 0L, null, null, 16777212);
            l1.I_2 labelLarge = l1.I_2.a(textStyle, 0L, A.f.F(16), q1.y.R, null, 0L, 0L, null, null, 16777209);
            // p0.c0_2 takes the eight styles by position plus a trailing int, so reordering these
            // arguments would put styles in the wrong slots.
            p0.c0_2 typography = new p0.c0_2(displaySmall, headlineSmall, titleLarge, titleMedium, bodyLarge, bodyMedium, bodySmall, labelLarge, 24859);
            // content is not called here. It is wrapped in ThemeWrapper(content, 1), passed
            // through A0.h_2.b with its own constant key and the composer, and then handed to
            // p0.t_2.a with the colors and typography.
            p0.t_2.a(themeColors, null, typography, A0.h_2.b(80318352, new ThemeWrapper(content, 1), composer), composer, 3072);
        } else {
            // Reached only when dirty & 3 equals 2 and composer.x() returns true; no color scheme
            // or styles are built on this path.
            composer.L();
        }
        // Runs after both branches. When composer.r() returns a scope, its d field gets a
        // ComposableWrapper holding content and the caller's original changed value, not dirty, so
        // a call made through it starts from the same inputs.
        s0.i0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ComposableWrapper(content, changed, 2);
        }
    }

    /**
     * Draws the icon registered under name with the given color, in a square whose side is size.
     * Bit 4 in defaults makes size fall back to 22. The vector image is parsed once per name and
     * then served from IconPaths.cache.
     */
    public static final void icon(final String name, final long color, float size, E0.o_2 modifier, s0.o_2 composer, final int changed, final int defaults) {
        int dirty;
        W2.i_2.e(name, "name");
        composer.S(-135090196);
        // Change bits per argument: name gets 4 or 2, color 32 or 16, and size 256 or 128. Each is
        // worked out only when the caller's bits for that argument are zero; otherwise the
        // caller's bits stand.
        if ((changed & 6) == 0) {
            dirty = (composer.f(name) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.e(color) ? 32 : 16;
        }
        // When size is defaulted, its bits are forced to 384 whatever value was passed, because
        // that value is replaced by 22 below.
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.c(size) ? 256 : 128;
        }
        // 3072 is always ORed in before the skip test, so the 1024 bit the test needs is always
        // present.
        int dirtyAll = dirty | 3072;
        // The test needs bits 2, 16, 128 and 1024 set and bit 1 clear. Trace: changed 0, defaults
        // 0, with composer.f, composer.e and composer.c all false, gives dirty 146 and dirtyAll
        // 3218; 3218 & 1171 is 1170, so composer.L() runs if composer.x() returns true.
        if ((dirtyAll & 1171) == 1170 && composer.x()) {
            composer.L();
        } else {
            // The 22 is applied only on the drawing branch; the composer.L() branch leaves size as
            // passed.
            if ((defaults & 4) != 0) {
                size = 22;
            }
            float resolvedSize = size;
            E0.l_2 companion = E0.l_2.a;
            // The cache is keyed by the requested name. A name missing from IconPaths.icons
            // therefore caches the fallback image under that missing name, and later calls with it
            // do not consult IconPaths.icons again.
            HashMap map = IconPaths.cache;
            Object obj = map.get(name);
            if (obj == null) {
                // Default size and viewport are fixed at 24 by 24 for every icon, whatever the
                // path data holds. tintColor is always L0.u_2.g; the caller's color goes
                // separately to p0.r_2.a.
                final float defaultWidth = 24.0f;
                final float defaultHeight = 24.0f;
                final long tintColor = L0.u_2.g;
                // groupStack starts with the root group only, and each parsed path is added to the
                // children list j of the group on top.
                final ArrayList groupStack = new ArrayList<>();
                K2.u_2 emptyList = K2.u_2.L;
                ArrayList children = new ArrayList<>();
                final R0.d_2 rootGroup = new R0.d_2();
                // Root group values: empty name, zeros, 1.0 in e and f, the empty list in i, and j
                // to collect paths. All of them are copied into an R0.F_2 when the image is built.
                rootGroup.a = "";
                rootGroup.b = 0.0F;
                rootGroup.c = 0.0F;
                rootGroup.d = 0.0F;
                rootGroup.e = 1.0F;
                rootGroup.f = 1.0F;
                rootGroup.g = 0.0F;
                rootGroup.h = 0.0F;
                rootGroup.i = emptyList;
                rootGroup.j = children;
                groupStack.add(rootGroup);
                Object icons = IconPaths.icons;
                // paths is null both when name has no entry and when its entry is null; in either
                // case the fallback list is used.
                List<String> paths = (List<String>) ((Map) icons).get(name);
                // Unknown icon names fall back to the "check" icon
                for (final String pathData : paths == null ? (List<String>) K2.x_2.G("check", (Map) icons) : paths) {
                    List nodes;
                    // A null string in the list becomes a path with no nodes instead of stopping
                    // the build.
                    if (pathData != null) {
                        // Parse the SVG path data into path nodes
                        float[] args = new float[64];
                        // args holds the numbers of the current command and carries over between
                        // commands. It starts at 64 floats and is replaced by a larger array when
                        // full.
                        ArrayList parsedNodes = new ArrayList<>();
                        // end starts at the full length. The two empty-bodied loops below trim the
                        // range from both ends by comparing each character with 32 through
                        // W2.i_2.f, and the scan only sees what remains.
                        int end = pathData.length();
                        int pos;
                        for (pos = 0; pos < end && W2.i_2.f(pathData.charAt(pos), 32) <= 0; pos++) {}
                        for (; end > pos && W2.i_2.f(pathData.charAt(end - 1), 32) <= 0; end--) {}
                        int argCount = 0;
                        // Each pass reads one command letter and its numbers, then sets pos to the
                        // point where the numbers stopped.
                        while (pos < end) {
                            int next;
                            char command;
                            // Advance to the next command letter (any letter except 'e')
                            while (true) {
                                next = pos + 1;
                                command = pathData.charAt(pos);
                                int lower = command | 0x20;
                                // command | 0x20 folds upper case onto lower case. The product is
                                // at most zero only for 'a' through 'z', so a letter of either
                                // case ends the search. 'e' is left out because it also marks
                                // exponents, as in 1e-3.
                                if ((lower - 122) * (lower - 97) <= 0 && lower != 101) {
                                    break;
                                }
                                // If no letter remains before end, command becomes '\0', which the
                                // check below treats as no command, and pos moves to end.
                                if (next >= end) {
                                    command = '\0';
                                    break;
                                }
                                pos = next;
                            }
                            if (command != '\0') {
                                float[] values;
                                // 'z' and 'Z' take no numbers, so they skip parsing and leave
                                // argCount from the previous command, which their branch does not
                                // read.
                                if ((command | 0x20) != 122) {
                                    // argCount restarts at 0 for each command, while the args
                                    // array itself is kept.
                                    argCount = 0;
                                    while (true) {
                                        if (next < end && W2.i_2.f(pathData.charAt(next), 32) <= 0) {
                                            next++;
                                            continue;
                                        }
                                        // High 32 bits: index after the number; low 32 bits: float bits (NaN if none)
                                        long result;
                                        parse: {
                                            // next equal to end means nothing is left to read,
                                            // which gives NaN at next.
                                            if (next != end) {
                                                char c = pathData.charAt(next);
                                                int negative;
                                                // Only '-' is read as a sign. After it, the next
                                                // character must be a digit or '.'; otherwise the
                                                // result is NaN with the index just past the '-'.
                                                if (c == '-') {
                                                    negative = 1;
                                                } else {
                                                    negative = 0;
                                                }
                                                int start;
                                                if (negative != 0) {
                                                    start = next + 1;
                                                    if (start == end) {
                                                        result = (long) start << 32
                                                                | Float.floatToRawIntBits(Float.NaN) & 0xffffffffL;
                                                        break parse;
                                                    }
                                                    c = pathData.charAt(start);
                                                    // (char) (c - 48) >= '\n' is an unsigned test that c
                                                    // is not '0' to '9': characters below '0' wrap to
                                                    // large char values.
                                                    if ((char) (c - 48) >= '\n' && c != '.') {
                                                        result = (long) start << 32
                                                                | Float.floatToRawIntBits(Float.NaN) & 0xffffffffL;
                                                        break parse;
                                                    }
                                                } else {
                                                    start = next;
                                                }
                                                // length is the full string length and guards each
                                                // charAt, while end is the trimmed end that bounds
                                                // the number.
                                                int length = pathData.length();
                                                long signBits = 0L;
                                                int index = start;
                                                long mantissa = 0L;
                                                // Integer digits build up in mantissa. For "12.5"
                                                // this loop stops at '.', with mantissa 12 and
                                                // digitCount 2.
                                                while (index != end) {
                                                    int digit = c - 48;
                                                    if ((char) digit >= '\n') {
                                                        break;
                                                    }
                                                    mantissa = mantissa * 10L + digit;
                                                    if (++index < length) {
                                                        c = pathData.charAt(index);
                                                    } else {
                                                        c = '\0';
                                                    }
                                                }
                                                int digitCount = index - start;
                                                int fractionEnd;
                                                int exponent;
                                                int fractionStart;
                                                // A '.' starts the fraction. Its digits keep going
                                                // into the same mantissa, and exponent later counts
                                                // them as negative powers.
                                                if (index != end && c == '.') {
                                                    fractionStart = index + 1;
                                                    // Read fraction digits four at a time
                                                    for (fractionEnd = fractionStart; end - fractionEnd >= 4; fractionEnd += 4) {
                                                        // Four chars are packed 16 bits apart into one long
                                                        // and handled at once. A negative fourDigits stops
                                                        // the fast loop, and any digits left are read one at
                                                        // a time below. For fraction "0625", mantissa
                                                        // becomes mantissa * 10000 + 625.
                                                        long chunk = pathData.charAt(fractionEnd) | (long) pathData.charAt(fractionEnd + 1) << 16
                                                                | (long) pathData.charAt(fractionEnd + 2) << 32
                                                                | (long) pathData.charAt(fractionEnd + 3) << 48;
                                                        long shifted = chunk - 13511005043687472L;
                                                        int fourDigits;
                                                        if (((chunk + 19703549022044230L | shifted) & ~0x7f007f007f007fL) != 0L) {
                                                            fourDigits = -1;
                                                        } else {
                                                            fourDigits = (int) (shifted * 281475406208040961L >>> 48);
                                                        }
                                                        if (fourDigits < 0) {
                                                            break;
                                                        }
                                                        mantissa = mantissa * 10000L + fourDigits;
                                                    }
                                                    char fractionChar = 0;
                                                    int hasChar;
                                                    if (fractionEnd < length) {
                                                        fractionChar = pathData.charAt(fractionEnd);
                                                        hasChar = 1;
                                                    } else {
                                                        hasChar = 0;
                                                    }
                                                    // Reads the remaining fraction digits one by one.
                                                    // Reaching the end of the string sets fractionChar
                                                    // to '\0', so the next pass stops at the digit test.
                                                    while (true) {
                                                        if (hasChar != 0) {
                                                            if (fractionEnd != end) {
                                                                int digit = fractionChar - 48;
                                                                if ((char) digit < '\n') {
                                                                    mantissa = mantissa * 10L + digit;
                                                                    if (++fractionEnd < length) {
                                                                        fractionChar = pathData.charAt(fractionEnd);
                                                                        hasChar = 1;
                                                                        continue;
                                                                    }
                                                                    hasChar = 0;
                                                                    continue;
                                                                }
                                                            }
                                                            // For "12.5", fractionStart is 3 and fractionEnd is
                                                            // 4, so exponent is -1 and digitCount becomes 3,
                                                            // with mantissa 125.
                                                            exponent = fractionStart - fractionEnd;
                                                            digitCount -= exponent;
                                                            c = fractionChar;
                                                            break;
                                                        }
                                                        fractionChar = '\0';
                                                        hasChar = 1;
                                                    }
                                                } else {
                                                    // With no fraction, the fraction range is empty at
                                                    // index and exponent stays 0.
                                                    fractionStart = index;
                                                    fractionEnd = fractionStart;
                                                    exponent = 0;
                                                }
                                                // No digits at all, as in "." or "-.", gives NaN,
                                                // and next then moves to fractionEnd.
                                                if (digitCount == 0) {
                                                    result = Float.floatToRawIntBits(Float.NaN) & 0xffffffffL
                                                            | (long) fractionEnd << 32;
                                                } else {
                                                    int explicitExponent;
                                                    int numberEnd;
                                                    // An 'e' or 'E' adds a signed decimal exponent.
                                                    // "2.5e-3" gives mantissa 25 and exponent -1 - 3 =
                                                    // -4.
                                                    if ((c | 0x20) == 101) {
                                                        numberEnd = fractionEnd + 1;
                                                        char expChar;
                                                        if (numberEnd < length) {
                                                            expChar = pathData.charAt(numberEnd);
                                                        } else {
                                                            expChar = '\0';
                                                        }
                                                        int negativeExponent;
                                                        if (expChar == '-') {
                                                            negativeExponent = 1;
                                                        } else {
                                                            negativeExponent = 0;
                                                        }
                                                        if (negativeExponent != 0 || expChar == '+') {
                                                            numberEnd = fractionEnd + 2;
                                                        }
                                                        int expDigit = pathData.charAt(numberEnd);
                                                        explicitExponent = 0;
                                                        while (numberEnd != end) {
                                                            expDigit -= 48;
                                                            if ((char) expDigit >= '\n') {
                                                                break;
                                                            }
                                                            // From 1024 on, further exponent digits are read but
                                                            // not added, so explicitExponent stays at most 10239
                                                            // however long the exponent text is.
                                                            if (explicitExponent < 1024) {
                                                                explicitExponent = explicitExponent * 10 + expDigit;
                                                            }
                                                            if (++numberEnd < length) {
                                                                expDigit = pathData.charAt(numberEnd);
                                                            } else {
                                                                expDigit = 0;
                                                            }
                                                        }
                                                        if (negativeExponent != 0) {
                                                            explicitExponent = -explicitExponent;
                                                        }
                                                        exponent += explicitExponent;
                                                    } else {
                                                        numberEnd = fractionEnd;
                                                        explicitExponent = 0;
                                                    }
                                                    int truncated;
                                                    // More than 19 digits may not fit in a long. Leading
                                                    // '0' characters are first dropped from the count,
                                                    // and only if more than 19 remain is the mantissa
                                                    // rebuilt.
                                                    if (digitCount > 19) {
                                                        char zeroChar = pathData.charAt(start);
                                                        int zeroIndex = start;
                                                        while (numberEnd != end && (zeroChar == '0' || zeroChar == '.')) {
                                                            if (zeroChar == '0') {
                                                                digitCount--;
                                                            }
                                                            if (++zeroIndex < length) {
                                                                zeroChar = pathData.charAt(zeroIndex);
                                                                continue;
                                                            }
                                                            zeroChar = '\0';
                                                        }
                                                        if (digitCount > 19) {
                                                            // Too many significant digits: keep as many as fit
                                                            char digitChar = pathData.charAt(start);
                                                            // Rebuilds from the first digit and stops once
                                                            // mantissa reaches 10^18 (the unsigned bound written
                                                            // as a signed long). It goes on into the fraction
                                                            // digits only if the integer part ran out first.
                                                            // exponent then accounts for the digits left out.
                                                            mantissa = 0L;
                                                            while (start != index && Long.compare(mantissa ^ 0x8000000000000000L,
                                                                    -8223372036854775808L) < 0) {
                                                                mantissa = mantissa * 10L + (digitChar - 48);
                                                                digitChar = ++start < length ? pathData.charAt(start) : '\0';
                                                            }
                                                            if (Long.compare(mantissa ^ 0x8000000000000000L,
                                                                    -8223372036854775808L) >= 0) {
                                                                exponent = index - start + explicitExponent;
                                                            } else {
                                                                char fractionDigit = pathData.charAt(fractionStart);
                                                                int fractionIndex = fractionStart;
                                                                while (fractionIndex != fractionEnd && Long.compare(mantissa
                                                                        ^ 0x8000000000000000L, -8223372036854775808L)
                                                                        < 0) {
                                                                    mantissa = mantissa * 10L + (fractionDigit - 48);
                                                                    fractionDigit = ++fractionIndex < length ? pathData.charAt(fractionIndex) : '\0';
                                                                }
                                                                exponent = fractionStart - fractionIndex + explicitExponent;
                                                            }
                                                            // truncated rules out the simple scaling below and
                                                            // sends the value to the table path.
                                                            truncated = 1;
                                                        } else {
                                                            truncated = 0;
                                                        }
                                                    } else {
                                                        truncated = 0;
                                                    }
                                                    long resultHigh;
                                                    int bits;
                                                    // The XOR with the sign bit makes Long.compare an
                                                    // unsigned test, here mantissa at most 16777216.
                                                    // Such integers convert to float exactly, so with an
                                                    // exponent from -10 to 10 one multiply or divide by
                                                    // R0.b_2.a[|exponent|] gives the value; "12.5"
                                                    // becomes 125 / R0.b_2.a[1].
                                                    if (-10 <= exponent && exponent < 11 && truncated == 0 && Long.compare(mantissa
                                                            ^ 0x8000000000000000L, -9223372036837998592L) <= 0) {
                                                        float value = mantissa;
                                                        float[] powers = R0.b_2.a;
                                                        float scaled;
                                                        if (exponent < 0) {
                                                            scaled = value / powers[-exponent];
                                                        } else {
                                                            scaled = value * powers[exponent];
                                                        }
                                                        // The sign is applied last, to the already scaled
                                                        // magnitude.
                                                        if (negative != 0) {
                                                            scaled = -scaled;
                                                        }
                                                        resultHigh = (long) numberEnd << 32;
                                                        bits = Float.floatToRawIntBits(scaled);
                                                        result = resultHigh | bits & 0xffffffffL;
                                                    } else if (mantissa != 0L) {
                                                        if (-126 <= exponent && exponent < 128) {
                                                            long power = R0.b_2.b[exponent + 325];
                                                            // mantissa is shifted left until its top bit is set,
                                                            // then multiplied by the table entry in 32-bit
                                                            // halves; product keeps the high 64 bits of the
                                                            // 128-bit result.
                                                            int leadingZeros = Long.numberOfLeadingZeros(mantissa);
                                                            long normalized = mantissa << leadingZeros;
                                                            long lowBits = normalized & 0xffffffffL;
                                                            long highBits = normalized >>> 32;
                                                            long powerLow = power & 0xffffffffL;
                                                            long powerHigh = power >>> 32;
                                                            long cross = powerHigh * lowBits;
                                                            long product = highBits * powerHigh + (highBits * powerLow + (lowBits * powerLow >>> 32)
                                                                    + (cross & 0xffffffffL) >>> 32) + (cross >>> 32);
                                                            // upperBit records whether product's top bit is set
                                                            // and picks a right shift of 9 or 10. shift carries
                                                            // the normalization count into the exponent.
                                                            int upperBit = (int) (product >>> 63);
                                                            long shiftedProduct = product >>> upperBit + 9;
                                                            int shift = leadingZeros + (upperBit ^ 1);
                                                            long lowerBits = product & 0x1ffL;
                                                            // When the low nine bits are all ones, or all zero
                                                            // with the shifted product's low two bits equal to
                                                            // 1, this path is not used and Float.parseFloat on
                                                            // the text decides instead.
                                                            if (lowerBits != 511L && (lowerBits != 0L || (shiftedProduct & 3L) != 1L)) {
                                                                long rounded = shiftedProduct + 1L >>> 1;
                                                                // Rounding up to 2^53 (9007199254740992) overflows
                                                                // the 53-bit significand, so it is set back to 2^52
                                                                // and shift drops by one, which raises the exponent.
                                                                if (rounded >= 9007199254740992L) {
                                                                    shift--;
                                                                    rounded = 4503599627370496L;
                                                                }
                                                                // Clearing bit 52 removes the implicit leading one
                                                                // before the exponent is placed in the IEEE 754
                                                                // double layout.
                                                                long fraction = rounded & ~0x10000000000000L;
                                                                long biasedExponent = (exponent * 217706L >> 16) + 1024 + 63 - shift;
                                                                long high;
                                                                int parsedBits;
                                                                // A biased exponent outside 1..2046 cannot make a
                                                                // normal double, so the text is parsed with
                                                                // Float.parseFloat instead.
                                                                if (biasedExponent >= 1L && biasedExponent <= 2046L) {
                                                                    long doubleBits = biasedExponent << 52 | fraction;
                                                                    if (negative != 0) {
                                                                        signBits = Long.MIN_VALUE;
                                                                    }
                                                                    // The value is built as a double and narrowed to
                                                                    // float, and signBits adds the sign only here.
                                                                    float value = (float) Double.longBitsToDouble(doubleBits | signBits);
                                                                    high = (long) numberEnd << 32;
                                                                    parsedBits = Float.floatToRawIntBits(value);
                                                                } else {
                                                                    // The substring starts at next, so it includes any
                                                                    // leading '-', and ends at numberEnd, after any
                                                                    // exponent.
                                                                    String number = pathData.substring(next, numberEnd);
                                                                    W2.i_2.d(number,
                                                                            "this as java.lang.String\u2026ing(startIndex, endIndex)");
                                                                    float parseFloat = Float.parseFloat(number);
                                                                    high = (long) numberEnd << 32;
                                                                    parsedBits = Float.floatToRawIntBits(parseFloat);
                                                                }
                                                                result = parsedBits & 0xffffffffL | high;
                                                            } else {
                                                                String number = pathData.substring(next, numberEnd);
                                                                W2.i_2.d(number,
                                                                        "this as java.lang.String\u2026ing(startIndex, endIndex)");
                                                                result = Float.floatToRawIntBits(Float.parseFloat(number))
                                                                        & 0xffffffffL | (long) numberEnd << 32;
                                                            }
                                                        } else {
                                                            // Exponents outside -126..127 also fall back to
                                                            // Float.parseFloat on the text.
                                                            String number = pathData.substring(next, numberEnd);
                                                            W2.i_2.d(number,
                                                                    "this as java.lang.String\u2026ing(startIndex, endIndex)");
                                                            result = Float.floatToRawIntBits(Float.parseFloat(number))
                                                                    & 0xffffffffL | (long) numberEnd << 32;
                                                        }
                                                    } else {
                                                        // A zero mantissa, as in "0.000" or "-0", keeps its
                                                        // sign as -0.0F.
                                                        resultHigh = (long) numberEnd << 32;
                                                        bits = Float.floatToRawIntBits(negative != 0 ? -0.0F
                                                                : 0.0F);
                                                        result = resultHigh | bits & 0xffffffffL;
                                                    }
                                                }
                                            } else {
                                                result = Float.floatToRawIntBits(Float.NaN) & 0xffffffffL | (long) next << 32;
                                            }
                                        }
                                        // Unpacks the end position into next and the float from
                                        // the low 32 bits.
                                        next = (int) (result >>> 32);
                                        float parsed = Float.intBitsToFloat((int) (result & 0xffffffffL));
                                        // Only non-NaN values are stored. When a store fills the
                                        // array, values becomes a copy twice the size, so the 64th
                                        // value leads to a 128-float array.
                                        if (!Float.isNaN(parsed)) {
                                            int newCount = argCount + 1;
                                            args[argCount] = parsed;
                                            if (newCount >= args.length) {
                                                values = new float[newCount * 2];
                                                System.arraycopy(args, 0, values, 0, args.length);
                                            } else {
                                                values = args;
                                            }
                                            argCount = newCount;
                                        } else {
                                            values = args;
                                        }
                                        // Commas after a number are skipped. NaN or reaching end
                                        // stops this command's numbers, with next left where
                                        // parsing stopped, and the outer loop looks for the next
                                        // letter from there.
                                        for (; next < end && pathData.charAt(next) == ','; next++) {}
                                        if (next >= end || Float.isNaN(parsed)) {
                                            break;
                                        }
                                        // Keeps the possibly grown array for the next number.
                                        args = values;
                                    }
                                } else {
                                    values = args;
                                }
                                // Each command turns its numbers into nodes in fixed-size groups.
                                // A partial group at the end is dropped, because each loop stops
                                // at argCount minus the group size; 'C' with 8 numbers makes one
                                // node and ignores the last two.
                                if (command == 'z' || command == 'Z') {
                                    parsedNodes.add(R0.i_2.c);
                                } else if (command == 'm') {
                                    // 'm' makes one R0.u_2 from the first pair and an R0.t_2, the
                                    // type 'l' uses, for each further pair, as SVG treats extra
                                    // pairs after a move as lines. Fewer than two numbers add
                                    // nothing.
                                    int last = argCount - 2;
                                    if (last >= 0) {
                                        parsedNodes.add(new R0.u_2(values[0], values[1]));
                                        for (int k = 2; k <= last; k += 2) {
                                            parsedNodes.add(new R0.t_2(values[k], values[k + 1]));
                                        }
                                    }
                                } else if (command == 'M') {
                                    // 'M' works like 'm': extra pairs become R0.l_2, the type 'L'
                                    // uses.
                                    int last = argCount - 2;
                                    if (last >= 0) {
                                        parsedNodes.add(new R0.m_2(values[0], values[1]));
                                        for (int k = 2; k <= last; k += 2) {
                                            parsedNodes.add(new R0.l_2(values[k], values[k + 1]));
                                        }
                                    }
                                } else if (command == 'l') {
                                    int last = argCount - 2;
                                    for (int k = 0; k <= last; k += 2) {
                                        parsedNodes.add(new R0.t_2(values[k], values[k + 1]));
                                    }
                                } else if (command == 'L') {
                                    int last = argCount - 2;
                                    for (int k = 0; k <= last; k += 2) {
                                        parsedNodes.add(new R0.l_2(values[k], values[k + 1]));
                                    }
                                } else if (command == 'h') {
                                    // h, H, v and V take one number per node, so every value
                                    // stored for the command is used.
                                    int last = argCount - 1;
                                    for (int k = 0; k <= last; k++) {
                                        parsedNodes.add(new R0.s_2(values[k]));
                                    }
                                } else if (command == 'H') {
                                    int last = argCount - 1;
                                    for (int k = 0; k <= last; k++) {
                                        parsedNodes.add(new R0.k_2(values[k]));
                                    }
                                } else if (command == 'v') {
                                    int last = argCount - 1;
                                    for (int k = 0; k <= last; k++) {
                                        parsedNodes.add(new R0.y(values[k]));
                                    }
                                } else if (command == 'V') {
                                    int last = argCount - 1;
                                    for (int k = 0; k <= last; k++) {
                                        parsedNodes.add(new R0.z_2(values[k]));
                                    }
                                } else if (command == 'c') {
                                    int last = argCount - 6;
                                    for (int k = 0; k <= last; k += 6) {
                                        parsedNodes.add(new R0.r_2(values[k], values[k + 1], values[k + 2], values[k + 3],
                                                values[k + 4], values[k + 5]));
                                    }
                                } else if (command == 'C') {
                                    int last = argCount - 6;
                                    for (int k = 0; k <= last; k += 6) {
                                        parsedNodes.add(new R0.j_2(values[k], values[k + 1], values[k + 2], values[k + 3],
                                                values[k + 4], values[k + 5]));
                                    }
                                } else if (command == 's') {
                                    int last = argCount - 4;
                                    for (int k = 0; k <= last; k += 4) {
                                        parsedNodes.add(new R0.w_2(values[k], values[k + 1], values[k + 2], values[k + 3]));
                                    }
                                } else if (command == 'S') {
                                    int last = argCount - 4;
                                    for (int k = 0; k <= last; k += 4) {
                                        parsedNodes.add(new R0.o_2(values[k], values[k + 1], values[k + 2], values[k + 3]));
                                    }
                                } else if (command == 'q') {
                                    int last = argCount - 4;
                                    for (int k = 0; k <= last; k += 4) {
                                        parsedNodes.add(new R0.v_2(values[k], values[k + 1], values[k + 2], values[k + 3]));
                                    }
                                } else if (command == 'Q') {
                                    int last = argCount - 4;
                                    for (int k = 0; k <= last; k += 4) {
                                        parsedNodes.add(new R0.n_2(values[k], values[k + 1], values[k + 2], values[k + 3]));
                                    }
                                } else if (command == 't') {
                                    int last = argCount - 2;
                                    for (int k = 0; k <= last; k += 2) {
                                        parsedNodes.add(new R0.x_2(values[k], values[k + 1]));
                                    }
                                } else if (command == 'T') {
                                    int last = argCount - 2;
                                    for (int k = 0; k <= last; k += 2) {
                                        parsedNodes.add(new R0.p_2(values[k], values[k + 1]));
                                    }
                                } else if (command == 'a') {
                                    // Arcs take seven numbers per node, and the fourth and fifth
                                    // become booleans that are true for any nonzero value.
                                    int last = argCount - 7;
                                    for (int k = 0; k <= last; k += 7) {
                                        R0.q_2 arc;
                                        arc = new R0.q_2(values[k], values[k + 1], values[k + 2],
                                                Float.compare(values[k + 3], 0.0F) != 0,
                                                Float.compare(values[k + 4], 0.0F) != 0, values[k + 5], values[k + 6]);
                                        parsedNodes.add(arc);
                                    }
                                } else {
                                    // Any other letter, such as 'b' or 'x', throws here. This ends
                                    // the icon build before the image is cached, so the same name
                                    // fails again on the next call.
                                    if (command != 'A') {
                                        throw new IllegalArgumentException("Unknown command for: " + command);
                                    }
                                    int last = argCount - 7;
                                    for (int k = 0; k <= last; k += 7) {
                                        R0.h_2 arc;
                                        arc = new R0.h_2(values[k], values[k + 1], values[k + 2],
                                                Float.compare(values[k + 3], 0.0F) != 0,
                                                Float.compare(values[k + 4], 0.0F) != 0, values[k + 5], values[k + 6]);
                                        parsedNodes.add(arc);
                                    }
                                }
                                // Carries a grown array over to the next command.
                                args = values;
                                pos = next;
                            } else {
                                // No letter was found and next is at or past end, so the scan loop
                                // ends.
                                pos = next;
                            }
                        }
                        nodes = parsedNodes;
                    } else {
                        nodes = emptyList;
                    }
                    // Every path gets the same brush and the same fixed stroke numbers; only the
                    // nodes differ between paths.
                    L0.U_2 pathBrush = new L0.U_2(L0.u_2.b);
                    ((R0.d_2) groupStack.get(groupStack.size() - 1)).j.add(new R0.J_2("", nodes, 0, null, 1.0f, pathBrush, 1.0f, 1.9f, 1, 1, 4.0f, 0.0f, 1.0f, 0.0f));
                }
                while (groupStack.size() > 1) {
                    R0.d_2 group = (R0.d_2) groupStack.remove(groupStack.size() - 1);
                    ((R0.d_2) groupStack.get(groupStack.size() - 1)).j.add(new R0.F_2(group.a, group.b, group.c, group.d, group.e, group.f, group.g, group.h, group.i, group.j));
                }
                // The image takes the requested name, not the fallback's, and wraps the root
                // group's fields in a fresh R0.F_2.
                final R0.e_2 image = new R0.e_2(name, defaultWidth, defaultHeight, 24.0f, 24.0f, new R0.F_2(rootGroup.a, rootGroup.b, rootGroup.c, rootGroup.d, rootGroup.e, rootGroup.f, rootGroup.g, rootGroup.h, rootGroup.i, rootGroup.j), tintColor, 5, false);
                // Stored only after every path has parsed without throwing.
                map.put(name, image);
                obj = image;
            }
            // size reaches the image through c_2.e(companion, resolvedSize). The flag argument
            // moves color's change bits up with << 6 and the 7168 mask, then ORs in 48; dirty bit
            // 32 becomes 2048 and bit 16 becomes 1024.
            p0.r_2.a((R0.e_2) obj, androidx.compose.foundation.layout.c_2.e(companion, resolvedSize), color, composer, ((dirtyAll << 6) & 7168) | 48);
            modifier = companion;
            // size takes the resolved value, so the wrapper below gets 22 when the default was
            // used.
            size = resolvedSize;
        }
        // When composer.r() returns a scope, its d field gets an IconWrapper with the caller's
        // changed and defaults, plus size and modifier as they stand on the path just taken.
        s0.i0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new IconWrapper(name, color, size, modifier, changed, defaults);
        }
    }
}
