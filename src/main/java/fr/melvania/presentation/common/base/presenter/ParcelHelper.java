package fr.melvania.presentation.common.base.presenter;

import android.os.Parcel;

/**
 * Helping class handling {@link Parcel} class.
 */
public class ParcelHelper {

    /**
     * Used by readValue to resolve the classes of stored parcelables.
     */
    private static final ClassLoader classLoader = ParcelHelper.class.getClassLoader();

    /**
     * Transform a parcelable object into a {@code byte[]}.
     *
     * @param parcelable the object to transform into a array of byte
     * @return the parcelable object formatted as an array of bytes
     */
    public static byte[] toBytes(Object parcelable) {
        byte[] bytes;
        Parcel parcel = Parcel.obtain();
        // writeValue records the type so readValue can rebuild it. The value must be a type Parcel
        // supports, or the write throws.
        parcel.writeValue(parcelable);
        bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }

    /**
     * Transform an array of byte representing a parcelable object into the object's class.
     *
     * @param bytes the array of byte to transform into a parcelable object
     * @param <T> a Parcelable type 
     * @return the parcelable object given in bytes array
     */
    public static <T> T fromBytes(byte[] bytes) {
        T data;
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        // Rewinds after unmarshall so readValue starts at the first byte.
        parcel.setDataPosition(0);
        data = (T) parcel.readValue(classLoader);
        parcel.recycle();
        return data;
    }
}
