/*
 * Implementers of u9b1au9b1au9dd9u8c9cu7c72 expose one read-only flag, isHeader, telling whether
 * they are a header.
 */
package u9dd9u9f98.u7ac8u7229.u8836u9c45u9f15.u8836u9c45u9f15.u8836u9c45u9f15.u8c9cu9f47u8836u7675u9f15u8836u7c72u9f98

interface u9b1au9b1au9dd9u8c9cu7c72 {
    val isHeader: Boolean
}
