/*
 * Marker interface with no members, for cache key types.
 */
package cachekeys

interface CacheKey
