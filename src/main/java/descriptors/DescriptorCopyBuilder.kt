/*
 * Fluent contract for building a descriptor as a copy of another. Each with call sets one property
 * or flag and returns a DescriptorCopyBuilder, so calls can chain, and build ends the chain with a
 * BuiltDescriptor. Flag-style calls such as withInline or withReified take no argument, while the
 * others carry the new kind, type, type arguments, name, owner, visibility, modality or
 * annotations.
 */
package descriptors

import animation.AnimatedDrawable
import annotations.AnnotationSet
import names.SimpleName
import types.TypeRef

interface DescriptorCopyBuilder {
    fun build(): BuiltDescriptor
    fun withKind(kind: Int): DescriptorCopyBuilder
    fun withTypeArguments(list: List<*>): DescriptorCopyBuilder
    fun withType(type: TypeRef): DescriptorCopyBuilder
    fun withInline(): DescriptorCopyBuilder
    fun withSuspend(): DescriptorCopyBuilder
    fun withCrossinline(): DescriptorCopyBuilder
    fun withName(name: SimpleName): DescriptorCopyBuilder
    fun withOwner(owner: DeclarationOwner): DescriptorCopyBuilder
    fun withVisibility(visibility: DescriptorVisibility): DescriptorCopyBuilder
    fun withNullability(): DescriptorCopyBuilder
    fun withVarargs(): DescriptorCopyBuilder
    fun withModality(newModality: ModalityKind): DescriptorCopyBuilder
    fun withAnnotationsFrom(newAnnotations: AnimatedDrawable): DescriptorCopyBuilder
    fun withAdditionalAnnotations(additionalAnnotations: AnnotationSet): DescriptorCopyBuilder
    fun withReified(): DescriptorCopyBuilder
    fun withDefinitelyNotNull(): DescriptorCopyBuilder
}
