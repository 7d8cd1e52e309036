package descriptors

enum class ModalityKind { FINAL, OPEN, ABSTRACT }
