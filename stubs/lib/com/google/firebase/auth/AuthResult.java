// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), written from the app's
// callers: the result type of the sign-in Tasks. The app never reads anything from it.
package com.google.firebase.auth;

public interface AuthResult {
}
