/*
 * Input kinds an AccountPropertyField records in its type field.
 */
package app.account.property;

public enum FieldType {
    TEXT,
    PHONE,
    EMAIL,
    ZIP_CODE,
    CLICKABLE
}
