/*
 * Carries no fields or methods, so its instances hold no state.
 */
package app.stock.adapter;

public class RatingItem
{
}
