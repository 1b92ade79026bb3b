/*
 * Chooses the branch in AuthManager.sendAuth; WX is the only value.
 */
package com.zallevio.common.pay

/** Third-party sign-in services. */
enum class AuthType {
    WX
}
