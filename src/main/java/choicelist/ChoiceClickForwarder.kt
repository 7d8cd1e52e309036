/*
 * Holds one handler reference of any type, possibly null, fixed at construction.
 */
package choicelist

class ChoiceClickForwarder(val handler: Any?)
