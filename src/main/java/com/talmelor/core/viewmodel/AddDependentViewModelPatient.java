/*
 * Backs the add-dependant screen. It holds a BindedPatient for the form and records the
 * relationship picked in a spinner. On save it sends the new patient to
 * UserRepository.createDependent under the id of the application's getSelf() patient.
 * afterRegister must run before save, because it gives bindedPatient its empty Patient. Results
 * are observed on the Android main thread and go to AddDependentPatientIdAction on success and
 * AddDependentPatientErrorAction on error. onDependentAdded and onDependentFailed report to the
 * activity through its dependentAdded and failed methods.
 */
package com.talmelor.core.viewmodel;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.talmelor.activity.AddDependantActivity;
import com.talmelor.core.viewmodel.helper.BindedPatient;
import com.talmelor.model.Patient;
import com.talmelor.model.RelationshipType;
import com.talmelor.repository.UserRepository;

import javax.inject.Inject;

import org.threeten.bp.format.DateTimeFormatter;

import rx.android.schedulers.AndroidSchedulers;

import unnamed.AddDependentPatientErrorAction;
import unnamed.AddDependentPatientIdAction;

public class AddDependentViewModelPatient
    extends AbstractPatientActivityViewModel<AddDependantActivity>
    implements AdapterView.OnItemSelectedListener {

  /**
   * Stays null until onItemSelected fires, and save copies whatever is held, null included.
   */
  private RelationshipType relationshipType;

  /**
   * Maps spinner entries to the model's RelationshipType. The in-law entries map to the constants
   * MIL and FIL, so for those two the enum name and actualType differ.
   */
  public enum DependentRelationType {
    WIFE(RelationshipType.WIFE),
    HUSBAND(RelationshipType.HUSBAND),
    SON(RelationshipType.SON),
    DAUGHTER(RelationshipType.DAUGHTER),
    FATHER(RelationshipType.FATHER),
    MOTHER(RelationshipType.MOTHER),
    MOTHER_IN_LAW(RelationshipType.MIL),
    FATHER_IN_LAW(RelationshipType.FIL),
    BROTHER(RelationshipType.BROTHER),
    SISTER(RelationshipType.SISTER),
    OTHER(RelationshipType.OTHER);
    public RelationshipType actualType;

    DependentRelationType(RelationshipType relationshipType) {
      actualType = relationshipType;
    }
  }

  public static final DateTimeFormatter DATE_TIME_FORMATTER =
      DateTimeFormatter.ofPattern("yyyy-MM-dd");

  @Inject
  UserRepository userRepository;

  public BindedPatient bindedPatient = new BindedPatient();

  @Inject
  public AddDependentViewModelPatient() {
  }

  @Override
  public void afterRegister() {
    super.afterRegister();
    bindedPatient.setPatient(new Patient());
  }

  public void save(View view) {

    if (bindedPatient.validate()) {
      Patient patient = bindedPatient.getPatient();
      // Both the dependant link and the repository call use the id of getSelf(), so the new
      // patient is attached to that patient.
      patient.setDependentOfId(getApplication().getSelf().getId());
      patient.setRelationshipType(relationshipType);
      getActivity().addingDependant();

      // observeOn moves the callbacks to the main thread, so the actions can touch the activity
      // and show a Toast.
      getCompositeSubscription()
          .add(userRepository.createDependent(getApplication().getSelf().getId(), patient)
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(subscriptionBuilder.builder()
                  .onNext(AddDependentPatientIdAction.create(AddDependentViewModelPatient.this))
                  .onError(AddDependentPatientErrorAction.create(AddDependentViewModelPatient.this))
                  .setFinishOnComplete()
                  .build()));
    }
  }

  public void setSelectedPatient(Long patientId) {
    getApplication().setSelectedPatient(patientId);
  }

  @Override
  public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
    // The value comes from getSelectedItem rather than position, so the spinner's adapter must
    // hold DependentRelationType values or this cast throws.
    DependentRelationType relType = (DependentRelationType) adapterView.getSelectedItem();
    relationshipType = relType.actualType;
  }

  @Override
  public void onNothingSelected(AdapterView<?> adapterView) {
    // Resets the spinner to its first entry so it does not stay with no selection.
    adapterView.setSelection(0);
  }

  public static void onDependentAdded(AddDependentViewModelPatient viewModel, Long dependentId) {
    viewModel.getActivity().dependentAdded(dependentId);
  }

  public static void onDependentFailed(AddDependentViewModelPatient viewModel, Throwable throwable) {
    // The error text is shown before the activity's failed callback runs.
    Toast.makeText(viewModel.getActivity(), throwable.getMessage(), Toast.LENGTH_LONG).show();
    viewModel.getActivity().failed();
  }

  public interface AddDependentActions {
    void dependentAdded(Long dependentId);

    void failed();
  }
}
