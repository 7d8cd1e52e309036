/*
 * Data for one choice row: a single title string, fixed at construction.
 */
package choicelist

class ChoiceItem(val title: String)
