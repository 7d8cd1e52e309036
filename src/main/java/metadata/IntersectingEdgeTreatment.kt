package metadata

/**
 * Subclass of MetadataValueSource, built with the argument 0 and with no members of its own.
 */
class IntersectingEdgeTreatment : MetadataValueSource(0)
