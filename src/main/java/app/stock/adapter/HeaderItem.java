/*
 * Carries no fields, so instances from either constructor hold no state.
 */
package app.stock.adapter;

public class HeaderItem
{
  public HeaderItem() {}
  
  public HeaderItem(String firstValue, String secondValue, int defaultFlags)
  {
    int firstDefault = defaultFlags & 1;
    int secondDefault = defaultFlags & 2;
  }
}
