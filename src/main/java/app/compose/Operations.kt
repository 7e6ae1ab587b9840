/*
 * Keeps a stack of pushed Compose operations over two growable argument arrays. push appends an
 * Op, reserves its int and object slots by advancing the two sizes, grows the arrays as needed and
 * clears both pushed masks, so the masks only ever describe the top operation. peekOperation
 * returns that top Op.
 */
package app.compose

import androidx.compose.runtime.changelist.Operation

/**
 * The argument stack of a Compose change list (the runtime's changelist.Operations): each pushed
 * Compose Operation reserves its int and object argument slots at the end of intArgs/objectArgs,
 * and ScreenHelpers.pushIntArg/pushObjectArg fill the slots of the top one, once each, recording
 * them in the pushed masks.
 */
class Operations {
    private val stack = ArrayList<Op>()

    var intArgs = IntArray(16)
        private set
    var intArgsSize = 0
        private set
    var objectArgs = arrayOfNulls<Any>(16)
        private set
    var objectArgsSize = 0
        private set
    var pushedIntMask = 0
    var pushedObjectMask = 0

    /** Pushes an operation: reserves its argument slots and starts with none of them pushed. */
    internal fun push(operation: Operation) {
        stack.add(Op(operation))
        intArgsSize += operation.ints
        objectArgsSize += operation.objects
        // Growth at least doubles: with 16 slots and intArgsSize going from 15 to 18, the array
        // becomes 32 long, and copyOf fills the new slots with zero or null.
        if (intArgsSize > intArgs.size) intArgs = intArgs.copyOf(maxOf(intArgsSize, intArgs.size * 2))
        if (objectArgsSize > objectArgs.size) objectArgs = objectArgs.copyOf(maxOf(objectArgsSize, objectArgs.size * 2))
        pushedIntMask = 0
        pushedObjectMask = 0
    }

    /** The operation pushed last; NoSuchElementException when there is none. */
    fun peekOperation(): Op = stack.last()

    /** A pushed operation: its argument counts and parameter names, from the Compose runtime. */
    class Op internal constructor(internal val operation: Operation) {
        // Counts and names are read from the wrapped Operation on every call.
        val ints: Int get() = operation.ints
        val objects: Int get() = operation.objects
        fun intParamName(parameter: Int): String = operation.intParamName(Operation.IntParameter(parameter))
        fun objectParamName(parameter: Int): String =
            operation.objectParamName(Operation.ObjectParameter<Any?>(parameter))
    }
}
