/*
 * A security Provider named FallbackProvider at version 1.0, with no services added here.
 */
package crypto

import java.security.Provider

class FallbackProvider : Provider("FallbackProvider", 1.0, "Used when no BC provider is registered")
