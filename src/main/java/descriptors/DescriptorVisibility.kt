package descriptors

enum class DescriptorVisibility { PUBLIC, PROTECTED, INTERNAL, PRIVATE }
