// Stand-in for Koin's module { } DSL in the default-argument form App.java calls: hands on to the real org.koin.dsl.module.
package dsl;

import kotlin.jvm.functions.Function1;

import modules.KoinModule;

import org.koin.dsl.ModuleDSLKt;

public final class ModuleDsl {
    private ModuleDsl() {
    }

    /** Bit 1 of mask leaves createdAtStart at its default, false. */
    public static KoinModule module$default(boolean createdAtStart, Function1 declaration, int mask) {
        if ((mask & 1) != 0) {
            createdAtStart = false;
        }
        return new KoinModule(ModuleDSLKt.module(createdAtStart, declaration));
    }
}
