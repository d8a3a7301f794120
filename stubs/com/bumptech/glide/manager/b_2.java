// Stand-in for the SafeParcel writer of the Google Mobile Ads SDK under its obfuscated name (not rebuilt).
package com.bumptech.glide.manager;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class b_2 {
    /** Marks a field header whose length follows as a separate int. */
    public static final int VARIABLE_LENGTH = 0xFFFF;

    private b_2() {
    }

    /** Opens a field of variable length: header, then a length slot; returns where its data starts. */
    public static int s(Parcel parcel, int fieldId) {
        parcel.writeInt((VARIABLE_LENGTH << 16) | fieldId);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Closes the field opened at {@code start}: writes its data length into the slot before it. */
    public static void B(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** Writes an empty field for a null value when nulls are kept; otherwise leaves the field out. */
    private static void writeNull(Parcel parcel, int fieldId, boolean writeNull) {
        if (writeNull) {
            parcel.writeInt(fieldId);
        }
    }

    public static void d(Parcel parcel, int fieldId, Bundle value, boolean writeNull) {
        if (value == null) {
            writeNull(parcel, fieldId, writeNull);
            return;
        }
        int start = s(parcel, fieldId);
        parcel.writeBundle(value);
        B(parcel, start);
    }

    public static void k(Parcel parcel, int fieldId, Parcelable value, int flags, boolean writeNull) {
        if (value == null) {
            writeNull(parcel, fieldId, writeNull);
            return;
        }
        int start = s(parcel, fieldId);
        value.writeToParcel(parcel, flags);
        B(parcel, start);
    }

    public static void l(Parcel parcel, int fieldId, String value, boolean writeNull) {
        if (value == null) {
            writeNull(parcel, fieldId, writeNull);
            return;
        }
        int start = s(parcel, fieldId);
        parcel.writeString(value);
        B(parcel, start);
    }

    public static void n(Parcel parcel, int fieldId, List<String> value, boolean writeNull) {
        if (value == null) {
            writeNull(parcel, fieldId, writeNull);
            return;
        }
        int start = s(parcel, fieldId);
        parcel.writeStringList(value);
        B(parcel, start);
    }
}
