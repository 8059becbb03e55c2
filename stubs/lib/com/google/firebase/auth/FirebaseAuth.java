// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), written from the app's
// callers: an in-memory sign-in service. Accounts (email -> password, uid) live only as long as the
// process; results are delivered through real play-services-tasks Tasks.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    /** Email -> account. */
    private final Map<String, Account> accounts = new HashMap<>();
    private Account current;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /**
     * Creates an account and signs it in. Fails when the email is already registered or the
     * password is shorter than 6 characters.
     */
    public synchronized Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        if (accounts.containsKey(email)) {
            return failed("The email address is already in use by another account.");
        }
        if (password == null || password.length() < 6) {
            return failed("The password must be at least 6 characters.");
        }
        Account account = new Account(password, UUID.randomUUID().toString().replace("-", ""));
        accounts.put(email, account);
        current = account;
        return succeeded();
    }

    /** Signs in an existing account. Fails on an unknown email or a wrong password. */
    public synchronized Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        Account account = accounts.get(email);
        if (account == null) {
            return failed("There is no user record corresponding to this email.");
        }
        if (!account.password.equals(password)) {
            return failed("The password is invalid.");
        }
        current = account;
        return succeeded();
    }

    /** The signed-in account's uid, or null when nobody is signed in. */
    public synchronized String getUid() {
        return current == null ? null : current.uid;
    }

    private static Task<AuthResult> succeeded() {
        TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
        source.setResult(new AuthResult() {
        });
        return source.getTask();
    }

    private static Task<AuthResult> failed(String message) {
        TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
        source.setException(new Exception(message));
        return source.getTask();
    }

    private static final class Account {
        final String password;
        final String uid;

        Account(String password, String uid) {
            this.password = password;
            this.uid = uid;
        }
    }
}
