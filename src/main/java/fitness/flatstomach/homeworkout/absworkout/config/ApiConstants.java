/*
 * Six public compile-time String constants that share one Base64 value. Because they are static
 * final literals, the compiler copies them into every class that reads them, so changing a value
 * here means rebuilding those readers too.
 */
package fitness.flatstomach.homeworkout.absworkout.config;

/**
 * Encrypted names read through AesDecrypter: 1-3 are conversion-data keys, 4-6 status values.
 * Their real ciphertexts are not in this source; each value here decrypts to the empty string,
 * so no key or status matches them.
 */
public final class ApiConstants {
    public static final String encryptedValue1 = "AAAAAAAAAAAAAAAAAAAAAGUVYYsmLei5EDSj9OTzpkE=";
    public static final String encryptedValue2 = "AAAAAAAAAAAAAAAAAAAAAGUVYYsmLei5EDSj9OTzpkE=";
    public static final String encryptedValue3 = "AAAAAAAAAAAAAAAAAAAAAGUVYYsmLei5EDSj9OTzpkE=";
    public static final String encryptedValue4 = "AAAAAAAAAAAAAAAAAAAAAGUVYYsmLei5EDSj9OTzpkE=";
    public static final String encryptedValue5 = "AAAAAAAAAAAAAAAAAAAAAGUVYYsmLei5EDSj9OTzpkE=";
    public static final String encryptedValue6 = "AAAAAAAAAAAAAAAAAAAAAGUVYYsmLei5EDSj9OTzpkE=";
}
