// Stand-in for the minified androidx.compose.material3.OutlinedTextFieldKt: a = OutlinedTextField(String value, ...) with the real parameter list; slot lambdas are A0.c_2 stand-ins.
package p0;

import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

public final class E_2 {
    private E_2() {
    }

    public static void a(String value, V2.c_2 onValueChange, Object modifier, boolean enabled, boolean readOnly, l1.I_2 textStyle, A0.c_2 label,
                         A0.c_2 placeholder, A0.c_2 leadingIcon, A0.c_2 trailingIcon, A0.c_2 prefix, A0.c_2 suffix, A0.c_2 supportingText, boolean isError,
                         Object visualTransformation, j0.Q_2 keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
                         Object interactionSource, Object shape, Object colors, s0.o_2 composer, int changed, int changed1, int changed2, int defaults) {
        OutlinedTextFieldKt.OutlinedTextField(value, (kotlin.jvm.functions.Function1) onValueChange, E0.o_2.m(modifier), enabled, readOnly, textStyle == null ? null : textStyle.real,
                slot(label), slot(placeholder), slot(leadingIcon), slot(trailingIcon), slot(prefix), slot(suffix), slot(supportingText), isError,
                (androidx.compose.ui.text.input.VisualTransformation) visualTransformation, keyboardOptions == null ? null : keyboardOptions.real,
                (androidx.compose.foundation.text.KeyboardActions) keyboardActions, singleLine, maxLines, minLines,
                (androidx.compose.foundation.interaction.MutableInteractionSource) interactionSource, shape == null ? null : i0.d_2.shape(shape),
                (androidx.compose.material3.TextFieldColors) colors, composer.real, changed, changed1, changed2, defaults);
        composer.sync();
    }

    private static Function2 slot(A0.c_2 lambda) {
        return lambda == null ? null : lambda.real;
    }
}
